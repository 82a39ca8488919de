package listener;

/**
 * The same click listener base as ClickHandler, under the name its callers use.
 */
public abstract class MethimClickHandler extends ClickHandler {
}
