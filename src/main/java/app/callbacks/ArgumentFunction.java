package app.callbacks;

import android.content.Context;

import com.evrarel.preciseq.model.AudioSessionData;

import java.util.function.Function;

/**
 * Maps a running audio session to the labels of its apps, looked up with the given context.
 */
public final class ArgumentFunction implements Function<AudioSessionData, String> {
    public final Context context;
    public final int kind;

    public ArgumentFunction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final String apply(AudioSessionData session) {
        return session.getAppNamesAsString(context);
    }
}
