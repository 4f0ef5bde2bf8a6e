/*
 * Shared semantics property keys for test-tag resource ids and accessibility class names, each
 * built with its own merge policy.
 */
package unnamed;

public abstract class SemanticsFlags {
    public static final SemanticsProperty testTagsAsResourceId = new SemanticsProperty("TestTagsAsResourceId", false, MergePolicies.TEST_TAGS_MERGE);
    public static final SemanticsProperty accessibilityClassName = new SemanticsProperty("AccessibilityClassName", true, MergePolicies.CLASS_NAME_MERGE);
}
