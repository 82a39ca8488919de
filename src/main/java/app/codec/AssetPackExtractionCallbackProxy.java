/*
 * Forwards extraction callbacks across a binder. Each method takes a fresh parcel from obtainData
 * and writes the int 1 ahead of every Bundle. It then sends the parcel under its own transaction
 * code: 2 for progress, 3 for complete, 4 for cancelled.
 */
package app.codec;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import db.BinderProxy;

public final class AssetPackExtractionCallbackProxy extends BinderProxy implements AssetPackExtractionCallback {
   public AssetPackExtractionCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback", 1);
   }

   @Override
   public final void onExtractionCancelled(Bundle bundle) {
      Parcel data = this.obtainData();
      int marker = ParcelUtils.MARKER;
      data.writeInt(1);
      // A null bundle throws NullPointerException here, before anything is sent.
      bundle.writeToParcel(data, 0);
      this.sendTransaction(4, data);
   }

   @Override
   public final void onExtractionComplete(Bundle bundle) {
      Parcel data = this.obtainData();
      int marker = ParcelUtils.MARKER;
      data.writeInt(1);
      bundle.writeToParcel(data, 0);
      this.sendTransaction(3, data);
   }

   @Override
   public final void onExtractionProgress(Bundle bundle, Bundle bundle2) {
      Parcel data = this.obtainData();
      int marker = ParcelUtils.MARKER;
      data.writeInt(1);
      bundle.writeToParcel(data, 0);
      // The second Bundle gets its own leading 1, so the receiver reads the two flag-and-bundle
      // pairs in the order they were written.
      data.writeInt(1);
      bundle2.writeToParcel(data, 0);
      this.sendTransaction(2, data);
   }
}
