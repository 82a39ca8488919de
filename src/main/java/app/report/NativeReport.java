/*
 * Report backed by a directory: its children are the report files and its name is the id. The
 * single-file accessors return null, and the type is 2. remove deletes each child, then the
 * directory itself.
 */
package app.report;

import android.util.Log;

import java.io.File;
import java.util.Map;

public final class NativeReport implements Report {

    public final File file;

    public NativeReport(final File file) {
        this.file = file;
    }

    @Override
    public final String fileName() {
        return null;
    }

    @Override
    public final String reportId() {
        return this.file.getName();
    }

    @Override
    public final void remove() {
        // Children go first because File.delete removes a directory only when it is empty.
        for (final File file : reportFiles()) {
            final StringBuilder append = new StringBuilder()
                    .append("Removing native report file at ");
            final String path = file.getPath();
            String s = append.append(path).toString();
            int level = 3;
            final String tag = "FirebaseCrashlytics";
            final boolean loggable = Log.isLoggable(tag, level);
            if (loggable) {
                Log.d(tag, s, null);
            }
            file.delete();
        }
        final File file2 = this.file;
        final StringBuilder append2 = new StringBuilder()
                .append("Removing native report directory at ");
        final String s2 = append2.append(file2).toString();
        final boolean loggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (loggable) {
            Log.d("FirebaseCrashlytics", s2, null);
        }
        final File file3 = this.file;
        // Succeeds only if every child was removed above; the result is not checked.
        file3.delete();
    }

    @Override
    public final int reportType() {
        return 2;
    }

    @Override
    public final Map<String, String> customHeaders() {
        return null;
    }

    @Override
    public final File reportFile() {
        return null;
    }

    @Override
    public final File[] reportFiles() {
        // Lists the directory's contents afresh on each call, so the set is not fixed at
        // construction.
        final File[] lfs = this.file.listFiles();
        return lfs;
    }
}
