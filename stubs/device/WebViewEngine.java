// Stands in for the device's WebView engine (Robolectric's WebView runs no script), with Rhino as its JavaScript: a page
// loaded with loadData runs its scripts (fetched from the local server; the device reaches no other host) with the page's
// JavaScript interfaces and a document that finds its script elements; then its client hears that the page finished, and
// evaluateJavascript runs in the page, handing the result as JSON to its callback on the main thread, as the WebView does.
package device;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class WebViewEngine extends ShadowWebView {
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*\\ssrc=\"([^\"]*)\"");

    @RealObject
    private WebView view;
    private final Map<String, Object> interfaces = new LinkedHashMap<>();
    private Scriptable page;

    @Implementation
    @Override
    protected void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        interfaces.put(name, object);
    }

    @Implementation
    @Override
    protected void loadData(String data, String mimeType, String encoding) {
        super.loadData(data, mimeType, encoding);
        new Handler(Looper.getMainLooper()).post(() -> {
            load(data);
            if (getWebViewClient() != null) getWebViewClient().onPageFinished(view, "data:" + mimeType + ",");
        });
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        new Handler(Looper.getMainLooper()).post(() -> {
            String json = run(script, "evaluateJavascript");
            if (callback != null) callback.onReceiveValue(json);
        });
    }

    private void load(String html) {
        List<String> sources = new ArrayList<>();
        Matcher m = SCRIPT.matcher(html.replaceAll("(?s)<!--.*?-->", ""));
        while (m.find()) sources.add(m.group(1));
        Context cx = Context.enter();
        try {
            page = cx.initStandardObjects();
            for (Map.Entry<String, Object> e : interfaces.entrySet()) {
                ScriptableObject.putProperty(page, e.getKey(), Context.javaToJS(e.getValue(), page));
            }
            cx.evaluateString(page, "var document = {scripts: " + new JSONArray(sources) + ".map(function (s) { return {src: s}; }),"
                    + " querySelector: function (q) { var m = /^script\\[src\\$=\"(.*)\"\\]$/.exec(q);"
                    + " return this.scripts.filter(function (s) { return !m || s.src.slice(-m[1].length) == m[1]; })[0] || null; }};",
                    "document", 1, null);
        } finally {
            Context.exit();
        }
        for (String src : sources) {
            String host = host(src);
            if (!host.equals("127.0.0.1") && !host.equals("localhost")) continue; // no network but the local server
            try (InputStream in = new URL(src).openStream()) {
                run(new String(in.readAllBytes(), StandardCharsets.UTF_8), src);
            } catch (java.io.IOException e) {
                Log.w("WebView", "script not loaded: " + src, e);
            }
        }
    }

    private static String host(String src) {
        try {
            return new URL(src).getHost();
        } catch (java.net.MalformedURLException e) {
            return "";
        }
    }

    /** Runs a script in the page; its result as JSON ("null" when it has none or fails, as the WebView answers). */
    private String run(String script, String name) {
        Context cx = Context.enter();
        try {
            if (page == null) page = cx.initStandardObjects();
            Object json = NativeJSON.stringify(cx, page, cx.evaluateString(page, script, name, 1, null), null, null);
            return json instanceof CharSequence ? json.toString() : "null";
        } catch (RhinoException e) {
            Log.w("WebView", "script error in " + name + ": " + e.getMessage());
            return "null";
        } finally {
            Context.exit();
        }
    }
}
