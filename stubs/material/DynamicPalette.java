// Stands in for Material 3's TonalPalette (the dynamic colours of the device) under the invented name
// material.DynamicPalette, with the tones ui.theme.AppTheme reads. The device stand-in has no wallpaper colours:
// androidx.activity.o_2.x (dynamicTonalPalette) leaves every tone 0.
package material;

public final class DynamicPalette {
    public long tone01;
    public long tone02;
    public long tone03;
    public long tone04;
    public long tone05;
    public long tone06;
    public long tone07;
    public long tone08;
    public long tone09;
    public long tone10;
    public long tone11;
    public long tone12;
    public long tone13;
    public long tone14;
    public long tone15;
    public long tone16;
    public long tone17;
    public long tone18;
    public long tone19;
    public long tone20;
    public long tone21;
    public long tone22;
    public long tone23;
    public long tone24;
    public long tone25;
    public long tone26;
    public long tone27;
    public long tone28;
    public long tone29;
    public long tone30;
    public long tone31;
}
