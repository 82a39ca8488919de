/*
 * Static helpers shared across the app. They cover typed reads and writes on one cached default
 * SharedPreferences, lookup of the selected headphone from a downloaded JSON list with a bundled
 * fallback, a retrying JSON POST, stream reading, share intents, and DownloadTask, which fetches a
 * batch of URL paths into the app's files directory. Every preference accessor goes through
 * getPrefs, so the first Context passed fixes the instance for the process. A download starts at
 * startDownload, runs doInBackground on a worker thread, reports per-file progress through
 * onProgressUpdate, and ends in onPostExecute, which posts a final notice and calls the
 * DownloadCallback.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;

import com.evrarel.preciseq.NewMainActivity;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.Headphone;

import app.callbacks.MainActivity;

import settings.PlayModeSettings;

import json.JsonMapper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import notification.NotificationBuilder;
import notification.NotificationSender;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import http.HttpDownloader;
import http.HttpRequest;

public final class AppHelper {

	/**
	 * Filled on the first getPrefs call and never reset here.
	 */
	public static SharedPreferences prefs;
	/**
	 * Process-wide flag, so only the first DownloadTask that shows a notification registers the
	 * download channel.
	 */
	public static boolean channelCreated;

	public static void startDownload(final Context context, final String[] url,
									 final String title, final boolean retry,
									 final boolean overwrite,
									 final boolean showNotification,
									 final DownloadCallback callback) {

		// Files go into context.getFilesDir(), each named by its URL's last path segment. The url
		// array becomes the task's varargs, so all URLs share one task and one callback.
		new DownloadTask(context, callback, context.getFilesDir().toString(),
				title, retry, overwrite, showNotification).execute(url);
	}

	public static boolean readBoolean(final Context context, final String key, final boolean defaultV) {
		return getBooleanPref(context, key, defaultV);
	}

	public static boolean getBooleanPref(final Context context, final String key, final boolean defaultV) {
		return getPrefs(context).getBoolean(key, defaultV);
	}

	public static boolean isEqDisabled(final Context context) {
		// Both flags must be true; disable_eq alone has no effect unless develop_mode is on.
		return getBooleanPref(context, "develop_mode", false) && getBooleanPref(context, "disable_eq", false);
	}

	public static int readInt(final Context context, final String key, final int defaultV) {
		return getIntPref(context, key, defaultV);
	}

	public static int getIntPref(final Context context, final String key, final int defaultV) {
		return getPrefs(context).getInt(key, defaultV);
	}

	public static boolean shouldHandleHeadphones(Context context) {
		// A NewMainActivity always handles headphones; any other context needs both
		// disable_headphone_detect and develop_mode set.
		if (context instanceof NewMainActivity) {
			return true;
		}
		return getBooleanPref(context, "disable_headphone_detect", false) && getBooleanPref(context, "develop_mode", false);
	}

	public static long getLongPref(final Context context, final String key) {
		// Missing keys read as 0.
		return getPrefs(context).getLong(key, 0L);
	}

	public static Headphone[] loadHeadphones(Context context, File file) {
		Headphone[] headphones;
		// Any failure reading or parsing the downloaded file, including its absence, falls back to
		// the headphone_list raw resource. An exception from the fallback propagates.
		try {
			headphones = new JsonMapper().fromJson(readAndClose(new FileInputStream(file)), Headphone[].class);
		} catch (Exception e) {
			headphones = new JsonMapper().fromJson(readAndClose(context.getResources().openRawResource(R.raw.headphone_list)), Headphone[].class);
		}
		return headphones;
	}

	public static Headphone getSelectedHeadphone(Context context) {
		Headphone[] loadHeadphones = loadHeadphones(context, new File(context.getFilesDir(), "headphone_list.json"));
		String headphoneId = getStringPref(context, "headphone_selection");
		// The custom impulse id is tested before the list is checked, so it is returned even when
		// no list could be loaded.
		if ("custom_impulse".equals(headphoneId)) {
			return Headphone.customImpulse();
		} else if (loadHeadphones == null) {
			return null;
		} else {
			// Linear search by id; the first match wins and no match yields null.
			for (Headphone headphone : loadHeadphones) {
				if (headphone.getId().equals(headphoneId)) {
					return headphone;
				}
			}
			return null;
		}
	}

	/**
	 * The preference accessors under the shorter names some callers use.
	 */
	public static int getInt(final Context context, final String key, final int defaultV) {
		return getIntPref(context, key, defaultV);
	}

	public static boolean getBoolean(final Context context, final String key, final boolean defaultV) {
		return getBooleanPref(context, key, defaultV);
	}

	public static String getString(final Context context, final String key) {
		return getStringPref(context, key);
	}

	public static void putInt(final Context context, final String key, final int value) {
		putIntPref(context, key, value);
	}

	public static void putBoolean(final Context context, final String key, final boolean value) {
		putBooleanPref(context, key, value);
	}

	/**
	 * The EQ steps are stored per headphone type ("eq_step" + type), as EqCustomFragment does.
	 */
	public static int getCurrentHeadphoneId(final Context context) {
		return getHeadphoneType(context);
	}

	/**
	 * The queue position lookup mode: true while shuffle is on (the same flag as isSignedIn).
	 */
	public static boolean getPositionMode(final Context c) {
		return PlayModeSettings.getInstance(c).shuffle;
	}

	public static int getHeadphoneType(Context context) {
		Headphone selectedHeadphone = getSelectedHeadphone(context);
		if (selectedHeadphone == null) {
			// -1 marks that no headphone was resolved.
			return -1;
		}
		return selectedHeadphone.getHeadphoneType();
	}

	public static SharedPreferences getPrefs(final Context context) {
		// Cached on the first call; later calls return the same instance whatever Context they
		// pass.
		if (prefs == null) {
			prefs = PreferenceManager.getDefaultSharedPreferences(context);
		}


		return prefs;
	}

	public static ArrayList<String> getStringList(final Context context, final String key) {
		final String prefs = getStringPref(context, key);

		final JsonMapper mapper = new JsonMapper();

		try {
			// A NullPointerException, whether from parsing or from Arrays.asList on a null array,
			// yields an empty list; other exceptions propagate. The result is a fresh mutable
			// ArrayList.
			final String[] list = mapper.fromJson(
					prefs,
					String[].class);
			return new ArrayList<String>(Arrays.asList(list));
		}
		catch (NullPointerException e) {
			return new ArrayList<String>();
		}
	}

	public static String getStringPref(final Context context, final String key) {
		return getPrefs(context).getString(key, "");
	}

	public static String httpPost(final String url, final String body) {

		// tries up to 5 times
		int retries = 5;
		HttpRequest request;

		try {
			// Each pass builds a fresh request. With retries starting at 5, the counter reaches 0
			// after the fifth pass, which ends the loop even on failure.
			do {
				Log.d("httpPost1", url + " | " + body);
				request = new HttpRequest(url, "POST");
				request.setHeader("Content-Type", "application/json");
				request.setBody(body);

				retries -= 1;
			}
			while (!request.isSuccessful() && retries > 0);

			// Returns the body only on success, otherwise null; an HttpRequestException also
			// yields null instead of propagating.
			return request.isSuccessful() ? request.getBody() : null;
		}
		catch (HttpRequest.HttpRequestException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Called on the main thread from onPostExecute with the last target file, or with null when a
	 * request failed.
	 */
	public interface DownloadCallback {
		void onFileReady(final File dir);
	}

	public static final class DownloadTask extends AsyncTask<Object, Object, Object> {

		/**
		 * Held weakly, so the running task does not keep the Context reachable.
		 */
		public final WeakReference<Context> contextRef;
		public final DownloadCallback callback;
		public final String directory;
		public final boolean overwrite;
		public final boolean showNotification;
		public final String title;
		public boolean retry;
		/**
		 * Stays true until the first file that actually needs downloading posts the start
		 * notification. onPostExecute posts a final notice only once this has gone false, so a
		 * batch of files that are all already present shows nothing.
		 */
		public boolean notificationActive;

		public DownloadTask(final Context context, final DownloadCallback callback,
							 final String directory, final String title, final boolean retry,
							 final boolean overwrite, final boolean showNotification) {
			this.callback = callback;
			this.retry = retry;
			this.directory = directory;
			this.overwrite = overwrite;
			this.contextRef = new WeakReference<Context>(context);
			this.showNotification = showNotification;
			this.title = title;

		}

		@Override
		public final Object doInBackground(final Object[] url) {

			final String[] urls = (String[]) url;
			File target = null;

			this.notificationActive = true;

			for (int i = 0; i < urls.length; i++) {
				final String tempUrl = urls[i];
				// A URL ending in /lists/a.json is stored as a.json in directory.
				target = new File(directory,
						Uri.parse(tempUrl).getLastPathSegment());

				// Existing files are skipped unless overwrite is set, and skipped files publish no
				// progress.
				if (!target.exists() || overwrite == true) {

					if (this.showNotification && this.notificationActive) {
						final Context ctx = this.contextRef.get();
						// Check-then-set on a static flag, so the channel is registered once per
						// process.
						if (!channelCreated) {
							channelCreated = true;

							CharSequence name = ctx.getString(R.string.download_channel_name);
							String description = ctx.getString(R.string.download_channel_description);
							int importance = NotificationManager.IMPORTANCE_HIGH;
							NotificationChannel channel = new NotificationChannel("DOWNLOAD_CHANNEL_ID", name, importance);
							channel.setDescription(description);
							channel.setSound(null, null);
							channel.enableVibration(false);
							channel.enableLights(false);
							// Register the channel with the system
							NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
							notificationManager.createNotificationChannel(channel);
						}
						// Posts 0-of-1 progress before the first transfer.
						showDownloadProgress(this.contextRef.get(), 0, 1, this.title);
						this.notificationActive = false;
					}

					int retries = 5;
					HttpRequest request;

					try {
						// Loop until the request succeeds or 5 tries are used;
						// only one try unless retry is set
						do {
							Log.d("download", "makeHttpRequest " + tempUrl);
							// makeRequest may itself hit two servers, so one pass can issue up to
							// two GETs and five passes up to ten.
							request = makeRequest(tempUrl);

							retries -= 1;
						} while (!request.isSuccessful() && this.retry && retries > 0);

						// After we make the request...
						if (request.isSuccessful()) {

							BufferedOutputStream bufferedOutputStream;
							try {
								// An unwritable target is rethrown as HttpRequestException, so the
								// catch below deletes it and moves on.
								bufferedOutputStream = new BufferedOutputStream(
										new FileOutputStream(target), 8192);
							} catch (final FileNotFoundException e) {
								throw new HttpRequest.HttpRequestException(e);
							}

							new HttpDownloader(request, bufferedOutputStream,
									bufferedOutputStream).call();

							// Progress counts URLs, not bytes: the second of three URLs publishes
							// (2, 3). The Integer[] is passed as the varargs array itself, which
							// the cast in onProgressUpdate relies on.
							super.publishProgress(new Integer[]{i + 1, urls.length});


						} else { // Return null if request was unsuccessful
							// A failed request ends the whole batch: the remaining URLs are not
							// attempted and the callback receives null.
							return null;
						}
					} catch (HttpRequest.HttpRequestException e) {
						e.printStackTrace();
						// The partial file is removed and the loop continues with the next URL.
						target.delete();
					}
				}
			}
			// The last URL's target, even if it was skipped as existing or its download threw (and
			// was deleted, so that it is not taken as downloaded).
			return target;
		}

		@Override
		public final void onCancelled() {
			Log.d("DownloadTask", "onCancelled");
			super.onCancelled();
		}

		public final HttpRequest makeRequest(final String url) throws HttpRequest.HttpRequestException {
			HttpRequest request = null;
			// the first two base URLs are tried in turn
			for (int i = 0; i < 2; i++) {
				// When the preciseq.server system property is set, it replaces both base URLs, so
				// both passes hit the same host; url is appended as a path.
				final String temp_url = System.getProperty("preciseq.server", MainActivity.baseUrls[i]) + url;
				Log.d("download1", temp_url);
				request = new HttpRequest(temp_url, "GET");

				Log.d("download2", temp_url + " " + request.isSuccessful());
				if (request.isSuccessful()) {
					return request;
				}
			}
			// When neither request succeeds, the second, failed request is returned, so the caller
			// sees isSuccessful() false.
			return request;
		}

		@Override
		public final void onPostExecute(final Object ret) {
			final File file = (File) ret;
			// Success is judged only by the file existing, so a skipped pre-existing file also
			// counts as complete.
			final boolean exists = file != null && file.exists();

			if (exists) {
				Log.d("DownloadTask", "Downloaded file to: " + file.getAbsolutePath());
			} else {
				Log.d("DownloadTask", "file not found");
			}

			// Runs only when doInBackground actually posted the start notification.
			if (this.showNotification && !this.notificationActive) {
				final Context context = contextRef.get();

				final NotificationBuilder b = new NotificationBuilder(context, "DOWNLOAD_CHANNEL_ID");
				b.notification.icon = R.drawable.ic_baseline_vertical_align_bottom_24;
				String contentText = context.getString(exists ? R.string.download_complete : R.string.download_fail) + title;
				b.setContentText(contentText);
				b.priority = Notification.PRIORITY_HIGH;
				b.notification.defaults = 0;
				b.sound(null);
				b.flags(Notification.FLAG_AUTO_CANCEL);
				if (exists) {
					// Only the success notice gets timeoutAfter. Both notices use id 0, the same
					// id as showDownloadProgress.
					b.timeoutAfter = 1L;
				}
				final NotificationSender s = new NotificationSender(context);
				s.notify(0, b.build());
			}

			// Always called, even with null or a missing file.
			this.callback.onFileReady(file);
		}

		@Override
		public final void onProgressUpdate(final Object[] values) {
			final Integer[] progress = (Integer[]) values;
			Log.d("DownloadTask", "Downloaded success: " + progress[0]);

			if (this.showNotification) {
				showDownloadProgress(this.contextRef.get(), progress[0], progress[1], this.title);
			}
		}
	}

	/**
	 * Sizes the buffer from available() and issues a single read. Bytes are decoded with the
	 * platform default charset, and an IOException yields null.
	 */
	public static String readStream(InputStream in) {
		try {
			int available = in.available();
			byte[] data = new byte[available];
			in.read(data, 0, data.length);

			return new String(data);
		} catch (IOException e) {
			return null;
		}
	}

	public static String readAndClose(InputStream in) {
		try {
			return readStream(in);
		} finally {
			try {
				in.close();
			} catch (IOException ignored) {
			}
		}
	}

	public static boolean isPurchased(final Context c) {
		// Only a ComponentActivity can reach the view model. Any other Context, or a null or false
		// value, reads as not purchased.
		return c instanceof androidx.activity.ComponentActivity && Boolean.TRUE.equals(com.evrarel.preciseq.util.AppUtil.obtainMainViewModel((androidx.activity.ComponentActivity) c).getPurchased().getValue());
	}

	public static boolean isPurchasedCheck(final Context c) {
		return isPurchased(c);
	}

	/**
	 * Whether the play queue is walked in shuffled order; callers pass it as the shuffle flag of
	 * PlayQueue.getPosition and PlayQueue.get.
	 */
	public static boolean isSignedIn(final Context context) {
		return PlayModeSettings.getInstance(context).shuffle;
	}

	public static void putBooleanPref(final Context context, final String key, final boolean value) {
		final SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(key, value);
		// apply() updates memory at once and writes to disk asynchronously, so no result is
		// reported.
		editor.apply();
	}

	public static void putFloatPref(final Context context, final String key, final float value) {
		final SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putFloat(key, value);
		editor.apply();
	}

	public static void putIntPref(final Context context, final String key, final int value) {
		final SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(key, value);
		editor.apply();
	}

	public static void putLongPref(final Context context, final String key, final long value) {
		final SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putLong(key, value);
		editor.apply();
	}

	public static void putStringList(final Context context, final String key, final ArrayList<String> value) {
		try {
			final SharedPreferences.Editor editor = getPrefs(context).edit();
			// Stored as one JSON string array under key, which getStringList reads back.
			editor.putString(key, new JsonMapper().toJson(value.toArray(), String[].class));
			editor.apply();
		}
		catch (IllegalArgumentException e) {
			// On a serialization failure nothing is written; each element is logged with its index
			// before the exception is recorded.
			FirebaseCrashlytics.getInstance().log("array:");
			for (int i = 0; i < value.size(); i++) {
				FirebaseCrashlytics.getInstance().log("i " + i + " val " + value.get(i));
			}
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	public static void putStringPref(Context context, String key, String value) {
		final SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(key, value);
		editor.apply();
	}

	public static void showDownloadProgress(final Context context, final int progress,
											 final int maxProgress, final String title) {
		final NotificationBuilder b = new NotificationBuilder(context, "DOWNLOAD_CHANNEL_ID");
		b.notification.icon = R.drawable.ic_baseline_vertical_align_bottom_24;
		b.setContentText(context.getString(R.string.downloading_optimization_data) + title);
		b.priority = Notification.PRIORITY_HIGH;
		// The ongoing flag keeps the notice from being swiped away while the download runs.
		b.flags(Notification.FLAG_ONGOING_EVENT);
		b.progressMax = maxProgress;
		b.progress = progress;
		b.progressIndeterminate = false;
		b.notification.defaults = 0;
		b.sound(null);
		// Reaching the maximum sets timeoutAfter to 1; for example, (3, 3) after the last of three
		// URLs.
		if (progress == maxProgress) {
			b.timeoutAfter = 1L;
		}
		final NotificationSender s = new NotificationSender(context);
		s.notify(0, b.build());
	}

	public static void shareMediaItems(Context context, List<MediaBrowserCompat.MediaItem> items) {
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);

		ArrayList<Uri> uris = new ArrayList<>();

		for (MediaBrowserCompat.MediaItem item : items) {
			// One stream URI per item, in list order.
			uris.add(item.getDescription().getMediaUri());
		}

		shareIntent.putExtra(Intent.EXTRA_STREAM, uris);
		shareIntent.setType("audio/*");
		context.startActivity(Intent.createChooser(shareIntent, null));
	}
}
