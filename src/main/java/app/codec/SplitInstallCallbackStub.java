/*
 * Receives split install service callbacks over a binder. For each transaction code from 2 to 13
 * it reads that code's payload, casts itself to SplitInstallServiceImpl, releases that object's
 * service connection and logs the event. Only two codes reach the pending task: code 2 sets the
 * session id as its result, and code 6 sets an InstallErrorEvent built from the bundle's
 * error_code. Because of the cast, a concrete subclass that is not a SplitInstallServiceImpl
 * throws ClassCastException on any recognized code.
 */
package app.codec;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import splitinstall.ContextTarget;
import splitinstall.InstallErrorEvent;
import splitinstall.SplitInstallServiceImpl;

public abstract class SplitInstallCallbackStub extends ProtocolBinder implements SplitInstallCallback {
   public SplitInstallCallbackStub() {
      // Passes the callback interface descriptor to ProtocolBinder.
      super("com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
   }

   // Dispatches an incoming callback transaction by its code; unknown codes are not handled.
   @Override
   public final boolean handleTransaction(int code, Parcel data) {
      // The nested tests work as a switch. Each unmatched code falls through to the next test, and
      // the branch for a code sits just after the closing brace of its test. So the innermost
      // block handles 13, and the outermost tail at the end handles 2.
      if (code != 2) {
         if (code != 3) {
            if (code != 4) {
               if (code != 5) {
                  if (code != 6) {
                     if (code != 7) {
                        if (code != 8) {
                           if (code != 9) {
                              if (code != 10) {
                                 if (code != 11) {
                                    if (code != 12) {
                                       if (code != 13) {
                                          // Codes outside 2 to 13 read nothing and return false,
                                          // reporting the transaction as not handled.
                                          return false;
                                       }

                                       // Code 13 (deferred language uninstall) reads the bundle,
                                       // releases the connection and logs at level 4, with no
                                       // effect on the task.
                                       Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                                       Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
                                       SplitInstallServiceImpl callback = (SplitInstallServiceImpl)this;
                                       // Every recognized branch releases the connection exactly
                                       // once, whether or not it carries a result.
                                       callback.service.connection.release();
                                       ContextTarget.LOGGER.log(4, "onDeferredLanguageUninstall", new Object[0]);
                                       return true;
                                    }

                                    // Code 12 (deferred language install) follows the same read,
                                    // release and log pattern as code 13.
                                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                                    Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
                                    SplitInstallServiceImpl callback = (SplitInstallServiceImpl)this;
                                    callback.service.connection.release();
                                    ContextTarget.LOGGER.log(4, "onDeferredLanguageInstall", new Object[0]);
                                    return true;
                                 }

                                 // Code 11 (complete install for app update) only reads, releases
                                 // and logs.
                                 Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                                 Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
                                 SplitInstallServiceImpl callback = (SplitInstallServiceImpl)this;
                                 callback.service.connection.release();
                                 ContextTarget.LOGGER.log(4, "onCompleteInstallForAppUpdate", new Object[0]);
                                 return true;
                              }

                              // Code 10 (splits for app update) only reads, releases and logs.
                              Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                              Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
                              SplitInstallServiceImpl callback = (SplitInstallServiceImpl)this;
                              callback.service.connection.release();
                              ContextTarget.LOGGER.log(4, "onGetSplitsForAppUpdate", new Object[0]);
                              return true;
                           }

                           // Code 9 (deferred install) only reads, releases and logs.
                           Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                           Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
                           SplitInstallServiceImpl callback = (SplitInstallServiceImpl)this;
                           callback.service.connection.release();
                           ContextTarget.LOGGER.log(4, "onDeferredInstall", new Object[0]);
                           return true;
                        }

                        // Code 8 (deferred uninstall) only reads, releases and logs.
                        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                        Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
                        SplitInstallServiceImpl callback = (SplitInstallServiceImpl)this;
                        callback.service.connection.release();
                        ContextTarget.LOGGER.log(4, "onDeferredUninstall", new Object[0]);
                        return true;
                     }

                     // Code 7 carries a typed list of Bundles instead of one parcelable. The list
                     // is read and then discarded.
                     data.createTypedArrayList(Bundle.CREATOR);
                     SplitInstallServiceImpl callback = (SplitInstallServiceImpl)this;
                     callback.service.connection.release();
                     ContextTarget.LOGGER.log(4, "onGetSessionStates", new Object[0]);
                     return true;
                  }

                  Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                  Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
                  SplitInstallServiceImpl callback = (SplitInstallServiceImpl)this;
                  callback.service.connection.release();
                  // Code 6: getInt returns 0 when error_code is missing, so a bundle without the
                  // key produces InstallErrorEvent(0). This branch logs at level 6 rather than 4.
                  int errorCode = bundle.getInt("error_code");
                  ContextTarget.LOGGER.log(6, "onError(%d)", new Object[]{errorCode});
                  // Only this branch and the code 2 branch complete the task; an error goes to
                  // setError, not setResult.
                  callback.task.setError(new InstallErrorEvent(errorCode));
                  return true;
               }

               // Codes 5, 4, 3 and 2 all carry a session id int followed by a Bundle. The int must
               // be read first because parcel values come back in the order they were written.
               int sessionId = data.readInt();
               Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
               Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
               SplitInstallServiceImpl callback = (SplitInstallServiceImpl)this;
               callback.service.connection.release();
               ContextTarget.LOGGER.log(4, "onGetSession(%d)", new Object[]{sessionId});
               return true;
            }

            // Code 4 (cancel install) logs the session id but leaves the task untouched.
            int sessionId = data.readInt();
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
            SplitInstallServiceImpl callback = (SplitInstallServiceImpl)this;
            callback.service.connection.release();
            ContextTarget.LOGGER.log(4, "onCancelInstall(%d)", new Object[]{sessionId});
            return true;
         }

         // Code 3 (complete install) logs the session id but leaves the task untouched.
         int sessionId = data.readInt();
         Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
         Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
         SplitInstallServiceImpl callback = (SplitInstallServiceImpl)this;
         callback.service.connection.release();
         ContextTarget.LOGGER.log(4, "onCompleteInstall(%d)", new Object[]{sessionId});
         return true;
      }

      // Code 2 (start install) is the outermost fallthrough target.
      int sessionId = data.readInt();
      Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
      Bundle bundle = (Bundle)ParcelUtils.readParcelable(data);
      SplitInstallServiceImpl callback = (SplitInstallServiceImpl)this;
      callback.service.connection.release();
      ContextTarget.LOGGER.log(4, "onStartInstall(%d)", new Object[]{sessionId});
      // For example, session id 7 logs onStartInstall(7) and completes the task with result 7.
      callback.task.setResult(sessionId);
      return true;
   }
}
