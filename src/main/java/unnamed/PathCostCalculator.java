/*
 * Slot-table operation that advances the writer to a target group named by an anchor, and stores
 * in an IntHolder how many nodes precede that group inside its nearest enclosing node. It
 * positions to the target's parent first. It then counts the nodes already passed, and keeps
 * counting while it enters or skips groups on the way to the target.
 */
package unnamed;

public final class PathCostCalculator extends Operation
{
    public static final PathCostCalculator INSTANCE = new PathCostCalculator(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberHandler rememberHandler, OperationErrorContext errorContext) {
        IntHolder nodeIndexHolder = (IntHolder)args.getObject(0);
        int targetGroup = writer.anchorIndex((SlotAnchor)args.getObject(1));
        // The writer must start before the target; being at or past it fails the check.
        if(writer.currentGroup >= targetGroup) {
            RuntimeChecks.fail("Check failed");
        }
        WriterPositioning.positionToParentOf(writer, applier, targetGroup);
        int currentGroup = writer.currentGroup;
        int group;
        // Walk up to the nearest enclosing node group.
        for(group = writer.parent; group >= 0; group = writer.parentOf(writer.groups, group)) {
            if(writer.isNode(group)) {
                break;
            }
        }

        // Counting starts just after the enclosing node group, or at group 0 when the walk finds
        // none and ends at -1.
        group = group + 1;
        int nodeIndex = 0;
        while(true) {
            if(group >= currentGroup) {
                break;
            }
            else if(writer.isInGroup(currentGroup, group)) {
                if(writer.isNode(group)) {
                    // Entering a node group that contains the current position restarts the count.
                    nodeIndex = 0;
                }

                group = group + 1;
            }
            else {
                if(writer.isNode(group)) {
                    nodeIndex += 1;
                }
                else {
                    // A skipped sibling group adds 1 if it is a node; otherwise it adds the masked
                    // field stored in that group's entry.
                    nodeIndex += writer.groups[writer.groupAddress(group) * 5 + 1] & 0x3FFFFFF;
                }

                group = group + writer.groupSize(group);
            }
        }

        int current;
        while(true) {
            current = writer.currentGroup;
            if(current >= targetGroup) {
                break;
            }
            else if(writer.isInGroup(targetGroup, current)) {
                int start = writer.currentGroup;
                // Descending into a group whose entry has the tested flag bit set calls
                // applier.down with that group's node and restarts the count.
                if(start < writer.currentGroupEnd && (writer.groups[writer.groupAddress(start) * 5 + 1] & 0x40000000) != 0) {
                    applier.down(writer.node(writer.currentGroup));
                    nodeIndex = 0;
                }

                writer.startGroup();
            }
            else {
                // Groups that do not contain the target are skipped, adding whatever skipGroup
                // returns.
                nodeIndex += writer.skipGroup();
            }
        }

        if(current != targetGroup) {
            RuntimeChecks.fail("Check failed");
        }

        nodeIndexHolder.value = nodeIndex;
    }

    public PathCostCalculator(int firstCount, int secondCount, int thirdCount) {
        super(firstCount, secondCount, thirdCount);
    }
}
