/*
 * Static helpers for a range of tasks: oriented-box geometry for Sceneform collision shapes,
 * in-memory gzip, XML pull-parser checks, layout extents for a LayoutItem, fixed-pattern date
 * formats, clipped drawing, mapping provider credentials to a UserCredential, locale tags, a
 * 16-byte block shift, reading a file as text and reading an activity's window token. The box
 * helpers share getAxisX, getAxisY and getAxisZ to read a box's axes from its rotation matrix.
 * getMeasuredSpan, getLeadingExtent and getTrailingExtent all build on computeItemOffset. The
 * instance methods serve the implemented interfaces and read no instance state.
 */
package app.callbacks;

import android.app.Activity;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.collision.Sphere;
import com.google.ar.sceneform.math.MathHelper;
import com.google.ar.sceneform.math.Matrix;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.utilities.Preconditions;

import db.UserCredential;

import eb.DataStore;
import eb.StoreRegistry;

import hf.Lookup;
import ib.Provider;
import ib.Registry;
import n7.Marker;

import vf.LayoutItem;
import vf.Orientation;
import sf.ItemPlacement;

import u1.DrawParams;
import u1.DrawRequest;

import z0.DrawScope;
import z0.DrawableHandle;

import y0.DrawStyles;
import y0.ShapeKey;

import a6.ShapeBuilder;

import i2.TimeFormatter;

import qd.Credential;
import qd.EmailCredential;
import qd.FacebookCredential;
import qd.GithubCredential;
import qd.GoogleCredential;
import qd.PlayGamesCredential;
import qd.TwitterCredential;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.ArrayIteratorKt;

import b7.ResultHolder;
import y6.RequestParams;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppUtils implements Lookup, Provider, Marker {
    /**
     * Two separate instances; the class has no instance fields, so either one gives the same
     * results from the interface methods.
     */
    public static final AppUtils SHARED_A = new AppUtils();
    public static final AppUtils SHARED_B = new AppUtils();

    /**
     * Returns a list of the points describing the 8 corners of the given box, centered and oriented
     * with its local coordinate system.
     */
    public static List<Vector3> getBoxCorners(Box box) {
        Preconditions.checkNotNull(box, "Parameter \"box\" was null.");
        final Vector3 center = box.getCenter();

        final Vector3 halfExtent = box.getExtents();
        final Matrix rawRotationMatrix = box.getRawRotationMatrix();
        // Each axis is taken from fixed matrix slots (0,4,8), (1,5,9) and (2,6,10); with an
        // identity rotation these are the unit X, Y and Z vectors.
        final Vector3 xAxis = getAxisX(rawRotationMatrix);
        final Vector3 yAxis = getAxisY(rawRotationMatrix);
        final Vector3 zAxis = getAxisZ(rawRotationMatrix);

        // Scaling each axis by its half extent gives the step from the center to a face, so a
        // corner is the center plus or minus each of the three steps.
        final Vector3 x = xAxis.scaled(halfExtent.x);
        final Vector3 y = yAxis.scaled(halfExtent.y);
        final Vector3 z = zAxis.scaled(halfExtent.z);

        // Each of the eight sign combinations of x, y and z appears once, in the order +++, -++,
        // +-+, ++-, ---, +--, -+-, --+; with center at the origin, identity rotation and extents
        // (1,2,3), the first corner is (1,2,3) and the fifth is (-1,-2,-3).
        ArrayList<Vector3> corners = new ArrayList<>(8);
        corners.add(Vector3.add(Vector3.add(Vector3.add(center, x), y), z));
        corners.add(Vector3.add(Vector3.add(Vector3.subtract(center, x), y), z));
        corners.add(Vector3.add(Vector3.subtract(Vector3.add(center, x), y), z));
        corners.add(Vector3.subtract(Vector3.add(Vector3.add(center, x), y), z));
        corners.add(Vector3.subtract(Vector3.subtract(Vector3.subtract(center, x), y), z));
        corners.add(Vector3.subtract(Vector3.subtract(Vector3.add(center, x), y), z));
        corners.add(Vector3.subtract(Vector3.add(Vector3.subtract(center, x), y), z));
        corners.add(Vector3.add(Vector3.subtract(Vector3.subtract(center, x), y), z));

        return corners;
    }

    /** Returns true if the given sphere intersects the given box, otherwise returns false. */
    public static boolean intersectsSphereBox(
            Sphere sphere, Box box) {
        Preconditions.checkNotNull(sphere, "Parameter \"sphere\" was null.");
        Preconditions.checkNotNull(box, "Parameter \"box\" was null.");

        Vector3 sphereCenter = sphere.getCenter();
        // The box center is copied here, and the clamped point is built by adding per-axis offsets
        // to this copy.
        final Vector3 origin = new Vector3(box.getCenter());
        final Vector3 diff = Vector3.subtract(sphereCenter, box.getCenter());

        final Matrix rawRotationMatrix = box.getRawRotationMatrix();

        final Vector3 extent = box.getExtents();

        // Clamp the center to the box in local coordinates.
        final Vector3 xAxis = getAxisX(rawRotationMatrix);
        // Projecting the center difference onto an axis and clamping it to plus or minus that half
        // extent gives the closest box point along that axis; with an axis-aligned box of extents
        // (1,1,1) at the origin and a sphere center at (3,0,0), the X distance 3 clamps to 1.
        float distance = Vector3.dot(diff, xAxis);
        distance = (distance > extent.x) ? extent.x : (distance < -extent.x) ? -extent.x : distance;
        final Vector3 result = Vector3.add(origin, xAxis.scaled(distance));

        final Vector3 yAxis = getAxisY(rawRotationMatrix);
        distance = Vector3.dot(diff, yAxis);
        distance = (distance > extent.y) ? extent.y : (distance < -extent.y) ? -extent.y : distance;
        final Vector3 result1 = Vector3.add(result, yAxis.scaled(distance));

        final Vector3 zAxis = getAxisZ(rawRotationMatrix);
        distance = Vector3.dot(diff, zAxis);
        distance = (distance > extent.z) ? extent.z : (distance < -extent.z) ? -extent.z : distance;
        final Vector3 clamped = Vector3.add(result1, zAxis.scaled(distance));

        // Check if the distance from the clamped point is within the radius.
        final Vector3 direction = Vector3.subtract(clamped, sphere.getCenter());
        final float distanceSquared = Vector3.dot(direction, direction);
        // The check passes when the squared distance is at most the squared radius, so touching
        // counts; in the example above the clamped point (1,0,0) is 2 from the center, so radius
        // 2.5 gives 4 <= 6.25 and true, while radius 1.5 gives 4 > 2.25 and false.
        if (!(distanceSquared > sphere.getRadius() * sphere.getRadius())) {
            // Check to ensure the sphere and box aren't at the exact same position.
            if (!MathHelper.almostEqualRelativeAndAbs(distanceSquared, 0.0f)) {
                return true;
            } else {
                // If the sphere AND box centers are the same point, then ensure that the clamped point
                // isn't equal to the box's center either. If it is, then it isn't a valid intersection.
                final Vector3 clampedToBoxCenter = Vector3.subtract(clamped, box.getCenter());
                // A zero distance means the sphere center lies inside the box; the result is then
                // true unless the clamped point also sits on the box center, as when the sphere
                // and box share a center.
                if (!MathHelper.almostEqualRelativeAndAbs(
                        Vector3.dot(clampedToBoxCenter, clampedToBoxCenter), 0.0f)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static byte[] gzipCompress(byte[] data) throws IOException {
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gzos = null;
        try {
            bis = new ByteArrayInputStream(data);
            bos = new ByteArrayOutputStream();
            gzos = new GZIPOutputStream(bos);

            byte[] buf = new byte[4096];
            // Input is copied into the compressor in 4096-byte chunks until read returns -1.
            for (int len; (len = bis.read(buf)) != -1; ) {
                gzos.write(buf, 0, len);
            }

            gzos.flush();
            // finish writes the remaining compressed data and the gzip trailer into bos, so it
            // must run before toByteArray or the returned bytes would be incomplete.
            gzos.finish();
            return bos.toByteArray();

        } finally {

            // Each close is wrapped on its own, so a failure or a stream that was never created
            // does not stop the other closes or replace the result or exception from the try
            // block.
            try {
                bis.close();
            } catch (Exception e) {
            }

            try {
                bos.close();
            } catch (Exception e) {
            }

            try {
                gzos.close();
            } catch (Exception e) {
            }
        }
    }

    public static byte[] gzipDecompress(byte[] data) throws IOException {
        ByteArrayInputStream bis = null;
        GZIPInputStream gzis = null;
        ByteArrayOutputStream bos = null;
        try {
            bis = new ByteArrayInputStream(data);
            // The GZIPInputStream constructor reads the gzip header, so input that is not gzip
            // throws here as an IOException before bos is created; the empty catches below then
            // absorb the close calls on streams that were never made.
            gzis = new GZIPInputStream(bis);
            byte[] buf = new byte[4096];

            bos = new ByteArrayOutputStream();

            for (int len; (len = gzis.read(buf, 0, buf.length)) != -1; )
                bos.write(buf, 0, len);

            bos.flush();
            return bos.toByteArray();

        } finally {

            // Streams are closed in the reverse order of creation, each in its own try so one
            // failure does not skip the rest.
            try {
                bos.close();
            } catch (Exception e) {
            }

            try {
                gzis.close();
            } catch (Exception e) {
            }

            try {
                bis.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the value of the first attribute whose name equals attr exactly, scanning the
     * current event's attributes in order, or null when none match.
     */
    public static String findAttributeValue(XmlPullParser xpp, String attr) {
        int count = xpp.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (xpp.getAttributeName(i).equals(attr)) {
                return  xpp.getAttributeValue(i);
            }
        }
        return null;
    }

    public static int getMeasuredSpan(LayoutItem item, int dispatchClientWidth) {
        if (item == null)
            return 0;

        // Both branches end in computeItemOffset: a horizontal item goes to getLeadingExtent's
        // horizontal branch and gets paddingLeft added, and any other item goes to
        // getTrailingExtent's non-horizontal branch and gets paddingTop added.
        return item.getOrientation() == Orientation.HORIZONTAL
                ? getLeadingExtent(item, dispatchClientWidth)
                : getTrailingExtent(item, dispatchClientWidth);
    }

    /**
     * dispatchClientWidth is compared with the loop index, so it selects which of the count
     * positions to return; if it matches no index from 0 to count - 1, the position after the last
     * item is returned instead.
     */
    public static int computeItemOffset(LayoutItem item, int dispatchClientWidth) {
        final int count = item.count;
        final int B = item.radius;
        final int C = item.stroke;
        final int D = item.padding;
        int offset = 0;
        for (int i = 0; i < count; ++i) {
            // Each position is radius plus half the stroke past the running offset, using integer
            // division, so a stroke of 3 adds 1.
            int currentLineWidthOrHeight = B + (C / 2) + offset;
            if (dispatchClientWidth == i) {
                return currentLineWidthOrHeight;
            }
            // The running offset for the next index comes from androidx.appcompat.widget.d.a,
            // called with radius, padding, half stroke and the current position.
            offset = androidx.appcompat.widget.d.a(B, D, C / 2, currentLineWidthOrHeight);
        }

        // When no index matched, DROP placement adds twice the radius to the final offset; with
        // count 0 the result is 0, or 2 * radius for DROP.
        if (item.getPlacement() == ItemPlacement.DROP) {
            return offset + B * 2;
        }
        return offset;
    }

    /**
     * Builds a SimpleDateFormat from fixed patterns rather than locale data; for example, MEDIUM
     * and SHORT give "MMM d, yyyy h:mm a". Any style outside FULL, LONG, MEDIUM and SHORT throws
     * IllegalArgumentException.
     */
    public static DateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        String pattern = "";
        switch (dateStyle) {
            case DateFormat.FULL:
                pattern = "EEEE, MMMM d, yyyy";
                break;
            case DateFormat.LONG:
                pattern = "MMMM d, yyyy";
                break;
            case DateFormat.MEDIUM:
                pattern = "MMM d, yyyy";
                break;
            case DateFormat.SHORT:
                pattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException(
                        "Unknown DateFormat style: " + dateStyle);
        }
        // The date and time parts are joined by one space; FULL and LONG times share the same
        // pattern, ending with the zone.
        pattern += " ";
        switch (timeStyle) {
            case DateFormat.FULL:
            case DateFormat.LONG:
                pattern += "h:mm:ss a z";
                break;
            case DateFormat.MEDIUM:
                pattern += "h:mm:ss a";
                break;
            case DateFormat.SHORT:
                pattern += "h:mm a";
                break;
            default:
                throw new IllegalArgumentException(
                        "Unknown DateFormat style: " + timeStyle);
        }
        // Locale.US is fixed, so month and day names and the AM/PM marker stay in English whatever
        // the device locale.
        return new SimpleDateFormat(pattern, Locale.US);
    }

    public static int getLeadingExtent(LayoutItem item, int dispatchClientWidth) {
        if (item == null)
            return 0;

        int result;
        if (item.getOrientation() == Orientation.HORIZONTAL) {
            result = computeItemOffset(item, dispatchClientWidth);
        } else {
            // A non-horizontal item's leading extent is its radius, tripled for DROP placement;
            // for example, radius 10, DROP and paddingLeft 4 give 34.
            int factor = item.getPlacement() == ItemPlacement.DROP ? 3 : 1;

            result = factor * item.radius;
        }
        return result + item.paddingLeft;
    }

    /**
     * Mirror of getLeadingExtent: here the radius rule applies to horizontal items,
     * computeItemOffset applies to the others, and paddingTop is added instead of paddingLeft.
     */
    public static int getTrailingExtent(LayoutItem item, int dispatchClientWidth) {
        if (item == null)
            return 0;

        int result;
        if (item.getOrientation() == Orientation.HORIZONTAL) {
            int factor = item.getPlacement() == ItemPlacement.DROP ? 3 : 1;

            result = factor * item.radius;
        } else {
            result = computeItemOffset(item, dispatchClientWidth);
        }
        return result + item.paddingTop;
    }

    /**
     * The event type is checked first, so getName is only called when the parser is on an end tag.
     */
    public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG
                && parser.getName().equals(name);
    }

    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG
                && parser.getName().equals(name);
    }

    public static final void drawBoundedContent(DrawScope scope, DrawRequest request) {
        long topRightPadding = request.size;
        // The high 32 bits of request.size, as an int, are compared with the width below.
        int topRightTime = (int) (topRightPadding >> 32);

        DrawParams drawParams = request.params;

        // Should we clip the contents of the element?
        boolean shouldClip = topRightTime < drawParams.width
            || drawParams.overflowed || TimeFormatter.getSecondComponent(topRightPadding) < request.params.height;
        // Mode 3 turns clipping off regardless of the size checks above.
        shouldClip = shouldClip && request.input.mode != 3;
        if (shouldClip) {
            float seconds = TimeFormatter.getSecondComponent(request.size);
            DrawStyles.DrawStyle style = DrawStyles.STYLE;
            ShapeKey _shapeKey = ShapeBuilder.build(DrawStyles.ORIGIN,
                    androidx.activity.o_2.e((int) (request.size >> 32), seconds));
            // save must come before clipRect so the restore in the finally block removes only this
            // clip.
            scope.save();
            scope.clipRect(_shapeKey, 1);
        }

        // The finally block restores the saved state even if drawing throws, keeping save and
        // restore balanced on the scope.
        try {
            DrawableHandle handle = request.input.style.getHandle();
            if (handle != null) {
                // A drawable handle takes priority and is drawn with the style's alpha; only
                // without one is the plain color used, and both paths pass the same shadow and
                // decoration.
                request.params.drawWithHandle(scope, handle, request.input.style.getAlpha(),
                        request.input.style.config.shadow, request.input.style.config.decoration);
            } else {
                request.params.drawWithColor(scope, request.input.style.getColor(),
                        request.input.style.config.shadow, request.input.style.config.decoration);
            }
        } finally {
            if (shouldClip) {
                scope.restore();
            }
        }
    }

    /**
     * Maps a provider credential to a UserCredential by its runtime type, passing the provider id
     * string as the third constructor argument and tenantId as the sixth. A null credential throws
     * NullPointerException with "null reference", and an unmatched type throws
     * IllegalArgumentException.
     */
    public static UserCredential toUserCredential(Credential credential, String tenantId) {
        Objects.requireNonNull(credential, "null reference");
        // isAssignableFrom also matches subclasses, and the checks run in a fixed order, so the
        // first matching type decides the result.
        if (GoogleCredential.class.isAssignableFrom(credential.getClass())) {
            GoogleCredential googleCredential = (GoogleCredential) credential;
            return new UserCredential(
                    googleCredential.idToken,
                    googleCredential.accessToken,
                    "google.com",
                    null,
                    null,
                    tenantId,
                    null,
                    null);
        }

        if (FacebookCredential.class.isAssignableFrom(credential.getClass())) {
            FacebookCredential facebookCredential = (FacebookCredential) credential;
            return new UserCredential(
                    null,
                    facebookCredential.accessToken,
                    "facebook.com",
                    null,
                    null,
                    tenantId,
                    null,
                    null);
        }

        // Only the Twitter branch passes a secret, in the fourth argument position, next to its
        // access token.
        if (TwitterCredential.class.isAssignableFrom(credential.getClass())) {
            TwitterCredential twitterCredential = (TwitterCredential) credential;
            return new UserCredential(
                    null,
                    twitterCredential.accessToken,
                    "twitter.com",
                    twitterCredential.secret,
                    null,
                    tenantId,
                    null,
                    null);
        }

        if (GithubCredential.class.isAssignableFrom(credential.getClass())) {
            GithubCredential githubCredential = (GithubCredential) credential;
            return new UserCredential(
                    null,
                    githubCredential.accessToken,
                    "github.com",
                    null,
                    null,
                    tenantId,
                    null,
                    null);
        }

        // Play Games passes no tokens, only its auth code in the fifth argument position.
        if (PlayGamesCredential.class.isAssignableFrom(credential.getClass())) {
            PlayGamesCredential playGamesCredential = (PlayGamesCredential) credential;
            return new UserCredential(
                    null,
                    null,
                    "playgames.google.com",
                    null,
                    playGamesCredential.authCode,
                    tenantId,
                    null,
                    null);
        }

        if (EmailCredential.class.isAssignableFrom(credential.getClass())) {
            EmailCredential emailCredential = (EmailCredential) credential;
            // A UserCredential already held by the email credential is returned as is, so tenantId
            // is not applied on that path.
            UserCredential userCredential = emailCredential.userCredential;
            if (userCredential != null) {
                return userCredential;
            } else {
                return new UserCredential(
                        emailCredential.idToken,
                        emailCredential.accessToken,
                        emailCredential.providerId,
                        emailCredential.secret,
                        null,
                        tenantId,
                        emailCredential.nonce,
                        emailCredential.rawNonce);
            }
        }

        throw new IllegalArgumentException("Unsupported credential type.");
    }

    /**
     * Returns the default locale's tag, followed by ", en-US" when the default is not Locale.US;
     * for example, a French-France default gives "fr-FR, en-US".
     */
    public static String getLocaleTag() {
        Locale DEFAULT = Locale.getDefault();
        StringBuilder result = new StringBuilder();

        appendLocale(result, DEFAULT);
        // Locale.US is appended only when it differs from the default, so it never appears twice.
        if (!Locale.US.equals(DEFAULT)) {
            if (result.length() > 0) {
                result.append(", ");
            }
            appendLocale(result, Locale.US);
        }
        return result.toString();
    }

    /**
     * Returns a new 16-byte array and leaves the input unchanged; any other length throws
     * IllegalArgumentException.
     */
    public static byte[] leftShiftBlock(byte[] data) {
        if (data.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }

        byte[] result = new byte[16];
        for (int i = 0; i < 16; ++i) {
            // Shift left by one bit; each byte takes the top bit of the next byte as its lowest bit.
            result[i] = (byte) (data[i] + data[i] & 0xfe);
            if (i < 16 - 1) {
                // Bytes are signed, so shifting right by 7 gives 0 or -1, and & 1 turns that into
                // the next byte's top bit; the last byte has no next byte and keeps bit 0 clear.
                result[i] |= (byte) ((data[i + 1] >> 7) & 1);
            }
        }

        // If the top bit of the input was set, reduce with the constant 0x87.
        result[16 - 1] ^= (byte) ((data[0] >> 7) & 0x87);
        return result;
    }

    /**
     * Helper method to append a locale tag of a given locale to a given StringBuilder.
     */
    public static void appendLocale(StringBuilder out, Locale loc) {
        String language = loc.getLanguage();
        if (language != null) {
            out.append(language);
            String country = loc.getCountry();
            if (country != null) {
                // Country is added after a hyphen, so Locale.US appends "en-US".
                out.append("-").append(country);
            }
        }
    }

    @Override
    public Object getStoredData() {
        List entries = Registry.ENTRIES;
        // Returns the value of the DataStore held by StoreRegistry.INSTANCE, cast from whatever
        // get returns.
        return ((DataStore) StoreRegistry.INSTANCE.get()).getValue();
    }

    @Override
    public Object newConcurrentMap() {
        // A new map is returned on each call; it keeps keys in natural order and allows concurrent
        // access.
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public ResultHolder transform(ResultHolder result, RequestParams params) {
        // Returns the given result unchanged and ignores params.
        return result;
    }

    public static boolean isContinuationByte(byte b) {
        // (byte) 0xBF is -65 in signed form, so only bytes 0x80 to 0xBF (-128 to -65) pass; ASCII
        // bytes 0x00 to 0x7F are non-negative and lead bytes 0xC0 to 0xFF are -64 to -1, so both
        // fail.
        return b <= (byte) 0xBF;
    }

    public static Vector3 getAxisX(Matrix matrix) {
        return new Vector3(matrix.data[0], matrix.data[4], matrix.data[8]);
    }

    public static Vector3 getAxisY(Matrix matrix) {
        return new Vector3(matrix.data[1], matrix.data[5], matrix.data[9]);
    }

    public static Vector3 getAxisZ(Matrix matrix) {
        return new Vector3(matrix.data[2], matrix.data[6], matrix.data[10]);
    }

    /**
     * Returns null at the first missing link: a null activity, a null window or null layout
     * attributes; otherwise returns the attributes' token.
     */
    public static final IBinder getWindowToken(final Activity $this$windowToken) {
        Window window;
        WindowManager.LayoutParams attributes;

        if ($this$windowToken == null) {
            window = null;
        } else {
            window = $this$windowToken.getWindow();
        }

        IBinder iBinder = null;

        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }

        if (attributes != null) {
            iBinder = attributes.token;
        }

        return iBinder;
    }

    public static String readFileText(String path, String filename) {
        BufferedReader bufferedReader = null;
        final StringBuilder sb = new StringBuilder();

        try {
            final File file = new File(path, filename);

            // A missing file gives null, which callers can tell apart from an existing empty file,
            // which gives an empty string.
            if (! file.exists()) {
                return null;
            }

            InputStreamReader inputStreamReader = new InputStreamReader(
                    new FileInputStream(file), "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            // readLine drops line terminators and nothing is added back, so lines are joined
            // directly; a file holding "a", a newline and "b" reads as "ab".
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {
            // Return whatever was read before the failure.
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable t) {
                }
            }
        }
        return sb.toString();
    }

    public static final Iterator iteratorOf(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Kotlin's parameter check throws on a null array before the iterator is created.
        return ArrayIteratorKt.iterator(array);
    }

    /**
     * Seven attribute ids in a fixed order: two platform attributes followed by five defined in
     * the app's own resources.
     */
    public static final int[] SEEK_BAR_ATTRS = new int[]{android.R.attr.layout, android.R.attr.max,
            com.evrarel.preciseq.R.attr.adjustable, com.evrarel.preciseq.R.attr.min,
            com.evrarel.preciseq.R.attr.seekBarIncrement, com.evrarel.preciseq.R.attr.showSeekBarValue,
            com.evrarel.preciseq.R.attr.updatesContinuously};
}
