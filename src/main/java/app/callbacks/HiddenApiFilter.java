/*
 * A predicate whose test depends on kind. Kind 0 asks an AudioSessionData whether canSetNewDp
 * holds; any other kind matches a reflected Executable named setHiddenApiExemptions.
 */
package app.callbacks;

import com.evrarel.preciseq.model.AudioSessionData;

import java.lang.reflect.Executable;
import java.util.function.Predicate;

public final class HiddenApiFilter implements Predicate<Object> {
	public final int kind;
	
	public HiddenApiFilter(int kind) {
		this.kind = kind;
	}
	
    @Override
    public final boolean test(Object it) {
    	// Passing an object of the wrong type for the kind throws ClassCastException.
    	switch (kind) {
    		case 0:
    		return ((AudioSessionData)(it)).canSetNewDp();
    		default:
    		return ((Executable)it).getName().equals("setHiddenApiExemptions");
    	}
    }
    
    public static final HiddenApiFilter AUDIO_SESSION = new HiddenApiFilter(0);
    public static final HiddenApiFilter HIDDEN_API = new HiddenApiFilter(1);
}
