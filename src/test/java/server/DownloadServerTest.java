package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evrarel.preciseq.model.Extras;

import http.HttpDownloader;
import http.HttpRequest;
import json.JsonMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The download path as far as it compiles now (DataViewModel, AppHelper and MainActivity are still excluded):
 * the request and file write of AppHelper's download task, and the code's own parsing of what arrives.
 */
public class DownloadServerTest {
    @Rule
    public TemporaryFolder filesDir = new TemporaryFolder();

    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = LocalServer.start(new File("stubs/server/data"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void extrasJsonArrivesAndNamesTheLocalLicenceServer() throws Exception {
        // as AppHelper.DownloadTask: base URL (the setting) + getRemotePathPrefix() + name, written to files/<name>
        HttpRequest request = new HttpRequest(System.getProperty("preciseq.server") + "/releasea8dft43he/extras.json", "GET");
        File target = new File(filesDir.getRoot(), "extras.json");
        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(target), 8192);
        new HttpDownloader(request, out, out).call();

        Extras extras = new JsonMapper().fromJson(new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8), Extras.class);
        assertEquals(server.url() + "/licence", extras.activationServerList[0]);
    }

    @Test
    public void licenceServerRefusesActivation() throws Exception {
        HttpRequest request = new HttpRequest(server.url() + "/licence/activate", "POST");
        request.setHeader("Content-Type", "application/json");
        request.setBody("{\"encrypted\":\"\"}");
        assertFalse(request.isSuccessful());
    }

    @Test
    public void missingImpulseFileFails() throws Exception {
        // local_open (version 2) is listed without files: selecting it is a failed download
        assertFalse(new HttpRequest(server.url() + "/releasea8dft43he/local_open_2_48.wav", "GET").isSuccessful());
    }
}
