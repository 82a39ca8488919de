package app.report;

import java.io.File;
import java.util.Map;

/** A crash report kept on disk: one file (FileReport) or a folder of files (NativeReport). */
public interface Report {
    String fileName();

    String reportId();

    void remove();

    int reportType();

    Map<String, String> customHeaders();

    File reportFile();

    File[] reportFiles();
}
