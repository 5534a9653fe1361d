/*
 * Typed handle for the fragment_contact layout. It exposes the contact text view as a final field
 * and holds the Contact being shown, which a concrete subclass sets through setContact. Inflation
 * goes through the binding library with the default component unless the deprecated overload
 * supplies one.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.data.model.config.Contact;

public abstract class ContactFragmentBinding extends ViewDataBinding {
    public final TextView contactText;
    /**
     * Protected so that the subclass can read it when it binds; it is null until setContact runs.
     */
    protected Contact contact;

    protected ContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contactText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactText = contactText;
    }

    public abstract void setContact(Contact contact);

    public static ContactFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.appliphile.pharmacy.daneshdaroo.R.layout.fragment_contact, root, attachToRoot, bindingComponent);
    }

}
