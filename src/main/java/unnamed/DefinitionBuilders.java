package unnamed;

import android.content.Context;

/**
 * Two definition builders of a dependency-injection library copy, moved out of FilterButtonStyler
 * (whose filter-button helpers are in the build), with its UTF-8 check.
 */
public abstract class DefinitionBuilders {
    public static DefinitionBuilder buildStringDefinition(String str, String str2) {
        ScopedKey key = new ScopedKey(str, str2);
        DefinitionBuilderStep builder = DefinitionBuilder.builder(ScopedKey.class);
        builder.scope = 1;
        builder.factory = new ValueFactory(0, key);
        return builder.build();
    }

    /**
     * The built definition declares Context as a required dependency, so it cannot be created
     * without one.
     */
    public static DefinitionBuilder buildContextDefinition(String str, ContextFactory contextFactory) {
        DefinitionBuilderStep builder = DefinitionBuilder.builder(ScopedKey.class);
        builder.scope = 1;
        builder.add(Dependency.required(Context.class));
        builder.factory = new DefinitionFactory(8, str, contextFactory);
        return builder.build();
    }

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
    public static boolean isNotUtf8Continuation(byte b) {
        return b > -65;
    }
}
