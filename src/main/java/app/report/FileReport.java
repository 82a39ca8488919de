/*
 * Report backed by a single file, with caller metadata copied at construction and exposed
 * read-only. The id is the file name without its last extension. remove deletes the file after an
 * optional debug log under the FirebaseCrashlytics tag.
 */
package app.report;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FileReport implements Report {

    public final File reportFile;
    public final File[] reportFiles;
    public final HashMap<String, String> customMetadata;

    public FileReport(final File file, final Map<String, String> map) {
        this.reportFile = file;
        File[] localFiles = new File[]{file};
        this.reportFiles = localFiles;
        // Copied, so later changes to the caller's map do not show through.
        this.customMetadata = new HashMap<String, String>(map);
    }

    @Override
    public final String fileName() {
        return this.reportFile.getName();
    }

    @Override
    public final String reportId() {
        final String str = fileName();
        // 46 is '.', so report.cls gives report; a name without a dot makes substring(0, -1)
        // throw.
        final int i = str.lastIndexOf(46);
        return str.substring(0, i);
    }

    @Override
    public final void remove() {
        final StringBuilder append = new StringBuilder()
                .append("Removing report at ");
        final String str = this.reportFile.getPath();
        final String str2 = append.append(str).toString();
        int level = 3;
        final String tag = "FirebaseCrashlytics";
        // Level 3 is Log.DEBUG; the message is logged only when that tag is enabled at debug
        // level.
        final boolean loggable = Log.isLoggable(tag, level);
        if (loggable) {
            Log.d(tag, str2, (Throwable) null);
        }
        final File file = this.reportFile;
        // The result of delete() is not checked.
        file.delete();
    }

    @Override
    public final int reportType() {
        return 1;
    }

    @Override
    public final Map<String, String> customHeaders() {
        return Collections.unmodifiableMap(this.customMetadata);
    }

    @Override
    public final File reportFile() {
        return this.reportFile;
    }

    @Override
    public final File[] reportFiles() {
        return this.reportFiles;
    }
}
