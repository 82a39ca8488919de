package json;

/**
 * Dates in the given DateFormat date and time styles; the mapper hands the styles to Gson.
 */
public final class DateTypeAdapter {
    public final Class<?> dateType;
    public final int dateStyle;
    public final int timeStyle;

    public DateTypeAdapter(Class<?> dateType, int dateStyle, int timeStyle) {
        this.dateType = dateType;
        this.dateStyle = dateStyle;
        this.timeStyle = timeStyle;
    }
}
