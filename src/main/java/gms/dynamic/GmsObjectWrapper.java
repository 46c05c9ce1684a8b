/*
 * Binder that carries any object under the IObjectWrapper interface descriptor, exposed through
 * wrapped.
 */
package gms.dynamic;

import binder.DescriptorBinder;

public final class GmsObjectWrapper extends DescriptorBinder{

    public GmsObjectWrapper(Object wrapped) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.wrapped = wrapped;
    }

    public final Object wrapped;
}
