package i0;

/**
 * Stands in for androidx.compose.runtime.Composer under its real name, for the Java composables that name it
 * (imported instead of util.state.Composer / androidx.compose.runtime.Composer); implemented by {@link h_2}.
 */
public interface Composer {
    Companion Companion = new Companion();

    /** Composer.Companion: Empty marks a position with no remembered value. */
    final class Companion {
        public final Object Empty = h_2.a_2.b;

        public Object getEmpty() {
            return Empty;
        }
    }

    void startReplaceableGroup(int key);

    void endReplaceableGroup();

    Composer startRestartGroup(int key);

    Object endRestartGroup();

    void startDefaults();

    void endDefaults();

    boolean getDefaultsInvalid();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changed(boolean value);

    boolean changedInstance(Object value);

    boolean getSkipping();

    boolean isSkipping();

    void skipToGroupEnd();

    Object consume(l2_2<?> local);

    Object getApplier();

    boolean getInserting();

    void startReusableNode();

    void startNode();

    void createNode(Object factory);

    void useNode();

    void endNode();

    void disableReusing();

    void enableReusing();
}
