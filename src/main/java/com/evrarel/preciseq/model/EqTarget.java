/*
 * Describes an EQ target curve read from a raw JSON resource, grouped by headphone type (in-ear,
 * over-ear open-back, over-ear closed-back), with the lookups that choose one. Each static lookup
 * re-reads and re-parses the resource, then sorts the targets by type. The chosen id per type is
 * kept in preferences under "eq_target" plus the type number, defaulting to "default". The two
 * over-ear types share one choice, because saving for either writes both keys.
 */
package com.evrarel.preciseq.model;

import android.content.Context;

import androidx.annotation.Keep;

import eq.EqDefaultsFactory;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import app.download.AppHelper;

import json.JsonMapper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

@Keep
public class EqTarget {
    public static final int TYPE_IN_EAR = 0;
    public static final int TYPE_OVER_EAR_OPEN_BACK = 1;
    public static final int TYPE_OVER_EAR_CLOSED_BACK = 2;
    public static final String EQ_TARGET_KEY = "eq_target";
    public static final String DEFAULT_ID = "default";

    public String id;

    public String image;
    /**
     * Localized names indexed by Headphone.localeToPos: index 0 by default, index 1 for Chinese.
     */
    public String[] name;
    public int type;
    public float[][] eq;

    public float amplitudeOffset;

    public String description;
    public float[][] eqAdditionalDefaults;

    public static EqTarget getEqTarget(Context context, String id, int type) {
        // First target matching both id and type; null when none does.
        for (EqTarget eqTarget : getEqTargets(context)) {
            if (eqTarget.getId().equals(id) && eqTarget.getType() == type) {
                return eqTarget;
            }
        }
        return null;
    }

    public static EqTarget[] getEqTargets(Context context) {
        String strEqTarget = AppHelper.readAndClose(context.getResources().openRawResource(R.raw.eq_target));
        JsonMapper jsonMapper = new JsonMapper();
        EqTarget[] eqTargets = jsonMapper.fromJson(strEqTarget, EqTarget[].class);
        // Ascending by type; with types 0 to 2 the subtraction cannot overflow. Arrays.sort on
        // objects is stable, so targets of equal type keep their JSON order.
        Arrays.sort(eqTargets, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return ((EqTarget) obj).getType() - ((EqTarget) obj2).getType();
            }
        });
        return eqTargets;
    }

    public static EqTarget getSelectedEqTarget(Context context, int type) {
        String eqTargetKey = EQ_TARGET_KEY + type;
        // Example: type 1 reads key "eq_target1", falling back to "default" when nothing is
        // stored.
        String selectedEqTargetId = AppHelper.getPrefs(context).getString(eqTargetKey, DEFAULT_ID);

        // Despite the name, this holds the target of this type whose id is "default", returned
        // when the stored id matches nothing; it stays null if no such target exists.
        EqTarget firstEqTarget = null;
        for (EqTarget eqTarget : getEqTargets(context)) {
            if (eqTarget.getType() == type) {
                if (eqTarget.getId().equals(selectedEqTargetId)) {
                    return eqTarget;
                } else {
                    if (eqTarget.getId().equals(DEFAULT_ID)) {
                        firstEqTarget = eqTarget;
                    }
                }
            }
        }
        return firstEqTarget;
    }

    public static boolean isDefault(Context context) {
        Headphone selectedHeadphone = AppHelper.getSelectedHeadphone(context);
        // With no selected headphone this reports default; otherwise it compares the id chosen for
        // that headphone's type.
        return selectedHeadphone == null || DEFAULT_ID.equals(getSelectedEqTarget(context, selectedHeadphone.getHeadphoneType()).getId());
    }

    public static void saveEqTargetToSharedPreference(Context context, int type, String id) {
        // Example: type 2 writes the same id under "eq_target1" and "eq_target2"; type 0 writes
        // only "eq_target0".
        if (type != TYPE_OVER_EAR_OPEN_BACK && type != TYPE_OVER_EAR_CLOSED_BACK) {
            AppHelper.putStringPref(context, EQ_TARGET_KEY + type, id);
        } else {
            AppHelper.putStringPref(context, EQ_TARGET_KEY + TYPE_OVER_EAR_OPEN_BACK, id);
            AppHelper.putStringPref(context, EQ_TARGET_KEY + TYPE_OVER_EAR_CLOSED_BACK, id);
        }
    }

    public String getDescription(Context context) {
        if (description == null || description.isEmpty()) {
            return "";
        }
        // description holds a string resource name, resolved at runtime in the app's own package.
        return context.getString(context.getResources().getIdentifier(description, "string", context.getPackageName()));
    }

    public float[][] getEqWithDefaults(Context context) {
        if (getId().equals(DEFAULT_ID)) {
            // Only the "default" target gets its type's default bands appended after its own;
            // other targets return their bands unchanged.
            return AppUtil.concatArrays(getEq(), EqDefaultsFactory.forType(getType()).getDefaultEq(context));
        } else {
            return getEq();
        }
    }

    public String getName(Locale locale) {
        int pos = Headphone.localeToPos(locale);
        // Falls back to index 0 when the array is too short, e.g. a Chinese locale (pos 1) with a
        // one-entry array returns name[0].
        return name.length >= pos + 1 ? name[pos] : name[0];
    }

    /**
     * @return the amplitudeOffset
     */
    public float getAmplitudeOffset() {
        return amplitudeOffset;
    }

    /**
     * @return the eq
     */
    public float[][] getEq() {
        return eq;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @return the image
     */
    public String getImage() {
        return image;
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    public String getTypeAbbr() {
        String id = null;
        // Both over-ear types share "hp"; any other type value leaves null.
        switch (getType()) {

            case TYPE_IN_EAR:
                id = "ie";
                break;
            case TYPE_OVER_EAR_OPEN_BACK:
            case TYPE_OVER_EAR_CLOSED_BACK:
                id = "hp";
                break;
        }
        return id;
    }

    public String getTypeName(Context context) {
        // The type is used as an index into the eq_target_type string array, so that array must
        // list types in constant order.
        return context.getResources().getStringArray(R.array.eq_target_type)[getType()];
    }
}
