// Stands in for com.google.android.gms.internal.common.zzb (play-services-basement): a Binder registered under its interface descriptor.
package binder;

public class DescriptorBinder extends android.os.Binder implements android.os.IInterface {

    public DescriptorBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }
}
