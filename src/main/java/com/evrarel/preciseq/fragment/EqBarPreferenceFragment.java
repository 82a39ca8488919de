/*
 * Drives four BarVisualizerView bars that show how far the user's EQ bands sit from the headphone
 * type's defaults, and refreshes them on every resume. updateEqBar takes band defaults from
 * EqDefaultsFactory for the stored headphone type and reads each band through getBandValue. It
 * then turns the differences into bar percents centred on 0.5.
 */
package com.evrarel.preciseq.fragment;

import android.util.Log;

import androidx.preference.PreferenceFragmentCompat;

import eq.EqDefaultsFactory;
import app.download.AppHelper;

import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.view.BarVisualizerView;
import com.evrarel.preciseq.view.CustomLayoutSeekBarPreference;

public abstract class EqBarPreferenceFragment extends PreferenceFragmentCompat {

  public BarVisualizerView bassBar;
  public BarVisualizerView midBar;
  public BarVisualizerView brightnessBar;
  public BarVisualizerView thicknessBar;
  /**
   * Indexed like f.keys and f.defaultResIds; it may be null or shorter, and getBandValue then
   * falls back to preferences.
   */
  public CustomLayoutSeekBarPreference[] bandSliders;

  /**
   * Returns def unless eq_switch is on, the convolver is active (or no DSP settings exist yet) and
   * the default EQ target is selected. Otherwise it uses the slider's progress plus its minimum,
   * e.g. progress 8 with min -6 gives 2.
   */
  public final int getBandValue(EqDefaultsFactory f, int def, int index) {
    var settings = (DspSettings) AppUtil.obtainMainViewModel(getActivity()).getDspSettings().getValue();
    if (AppHelper.getBooleanPref(getContext(), "eq_switch", false)
        && (settings == null || settings.isConvolverActive(getContext()))
        && EqTarget.isDefault(getContext())) {
      int result;
      try {
        var slider = bandSliders[index];
        // the slider value is only usable while its view is bound
        if (!slider.bound) {
          // Throwing here sends an unbound slider to the same preference fallback as a null array
          // or a missing index.
          throw new NullPointerException();
        }
        result = slider.seekBar.getProgress() + slider.min;
      } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
        // Uses the stored band value, with def as the preference default.
        result = AppHelper.getIntPref(getContext(), f.keys[index], def);
      }
      return result;
    }
    return def;
  }

  public final void updateEqBar() {
    var f = EqDefaultsFactory.forHeadphoneType(AppHelper.getHeadphoneType(getContext()));
    // A headphone type without a defaults table leaves the bars unchanged.
    if (f == null) { return; }

    // Types 1 and 2 use four bands (bass, mid brightness, mid thickness, treble), type 0 uses
    // three, and any other type changes nothing.
    if (AppHelper.getHeadphoneType(getContext()) == 1) {
      var bassDef = getResources().getInteger(f.defaultResIds[0]);
      var bass = this.getBandValue(f, bassDef, 0);
      var brightnessDefault = getResources().getInteger(f.defaultResIds[1]);
      var brightness = this.getBandValue(f, brightnessDefault, 1);
        var thickDef = getResources().getInteger(f.defaultResIds[2]);
        var thick = this.getBandValue(f, thickDef, 2);
      var trebleDefault = getResources().getInteger(f.defaultResIds[3]);
      var treble = this.getBandValue(f, trebleDefault, 3);
      Log.d(
          "updateEqBar",
          "bass " + bass
              + " midBrightness " + brightness
              + " midThickness " + thick
              + " treble " + treble
      );

        // E.g. bass 2 above default with every other band at default gives bass 0.7, mid 0.42,
        // brightness 0.34 and thickness 0.5. A null bar view stops the update at that bar without
        // error.
        try {
            float bassDelta = bass - bassDef;
            bassBar.setPercent(0.1f * bassDelta + .5f);
            float brightnessDelta = brightness - brightnessDefault;
            float trebleShift = (treble - trebleDefault) * 0.1f;
            midBar.setPercent(0.05f * brightnessDelta + (.5f - 0.04f * bassDelta) + trebleShift);
            // Brightness lowers this bar by 0.02 per step above its default and by 0.05 per step
            // below it; thickness above default lowers it too.
            brightnessBar.setPercent(.5f - bassDelta * 0.08f - brightnessDelta * (brightness > brightnessDefault ? .02f : .05f) - (thick - thickDef) * 0.05f);
            // This bar follows treble alone: 0.5 plus 0.1 per treble step.
            thicknessBar.setPercent(trebleShift + .5f);
        } catch (NullPointerException ignored) {
        }
    } else if (AppHelper.getHeadphoneType(getContext()) == 2) {
      var bassDef = getResources().getInteger(f.defaultResIds[0]);
      var bass = this.getBandValue(f, bassDef, 0);
      var brightnessDefault = getResources().getInteger(f.defaultResIds[1]);
      var brightness = this.getBandValue(f, brightnessDefault, 1);
        var thickDef = getResources().getInteger(f.defaultResIds[2]);
        var thick = this.getBandValue(f, thickDef, 2);
      var trebleDefault = getResources().getInteger(f.defaultResIds[3]);
      var treble = this.getBandValue(f, trebleDefault, 3);
      Log.d("updateEqBar", "bass " + bass + " midBrightness " + brightness + " midThickness " + thick + " treble " + treble);

        try {
            int bassDiff = bass - bassDef;
            float bassDelta = bassDiff;
            bassBar.setPercent(0.1f * bassDelta + .5f);
            float bassMagnitude = Math.abs(bassDiff);
            float brightnessDelta = brightness - brightnessDefault;
            float trebleShift = (treble - trebleDefault) * 0.1f;
            // Unlike type 1, the mid bar falls with bass distance in either direction: 0.04 per
            // step above default, 0.02 per step below. E.g. bass 3 below default gives 0.5 - 0.06
            // = 0.44 before the other terms.
            midBar.setPercent(0.05f * brightnessDelta + (.5f - bassMagnitude * (bass > bassDef ? .04f : .02f)) + trebleShift);
            brightnessBar.setPercent(.5f - bassDelta * 0.08f - brightnessDelta * (brightness > brightnessDefault ? .02f : .05f) - (thick - thickDef) * 0.05f);
            thicknessBar.setPercent(trebleShift + .5f);
        } catch (NullPointerException ignored) {
        }
    } else if (AppHelper.getHeadphoneType(getContext()) == 0) {
      var bassDef = getResources().getInteger(f.defaultResIds[0]);
      var bass = this.getBandValue(f, bassDef, 0);
      var midDef = getResources().getInteger(f.defaultResIds[1]);
      var mid = this.getBandValue(f, midDef, 1);
      var trebleDefault = getResources().getInteger(f.defaultResIds[2]);
      var treble = this.getBandValue(f, trebleDefault, 2);
      Log.d("updateEqBar", "bass " + bass + " mid " + mid + " treble " + treble);

      try {
        int bassDiff = bass - bassDef;
        float bassDelta = bassDiff;
        bassBar.setPercent(0.1f * bassDelta + .5f);
        float bassMagnitude = Math.abs(bassDiff);
        float midShift = (mid - midDef) * 0.05f;
        int trebleDiff = treble - trebleDefault;
        float trebleDelta = trebleDiff;
        float trebleShift = 0.1f * trebleDelta;
        midBar.setPercent(.5f - bassMagnitude * (bass > bassDef ? .04f : .02f) + midShift + trebleShift);
        // Treble lowers brightness only when it is above default, by 0.02 per step. E.g. treble +2
        // with other bands at default gives mid 0.7, brightness 0.46 and thickness 0.7.
        brightnessBar.setPercent(.5f - bassDelta * 0.08f - midShift - trebleDelta * (trebleDiff > 0 ? .02f : 0f));
        thicknessBar.setPercent(trebleShift + .5f);
      } catch (NullPointerException ignored) { }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
      updateEqBar();
  }
}
