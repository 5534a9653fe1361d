/*
 * Fills a scrollable contact screen from a Contact. Two phone buttons show their numbers and are
 * wired to dial, the email and address go into text views, and five social icons open URLs. Each
 * icon is shown only when its has-flag is true, and the second phone is hidden when noPhone2 is
 * true. setContact stores the value in the inherited contact field, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the mask, reads every
 * Contact getter once when either bit is set, derives the visibilities and writes all views in one
 * pass.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appliphile.pharmacy.daneshdaroo.R;

public class ContactDetailsBinding extends ContactFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in a slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the R.id.caltatia view in slot 10. That view is handed only to the superclass
        // constructor.
        sViewsWithIds.put(R.id.caltatia, 10);
    }
    // views
    private final android.widget.ScrollView scrollView;
    private final com.google.android.material.button.MaterialButton phone1Button;
    private final com.google.android.material.button.MaterialButton phone2Button;
    private final android.widget.TextView emailText;
    private final android.widget.TextView addressText;
    private final android.widget.ImageView instagramIcon;
    private final android.widget.ImageView telegramIcon;
    private final android.widget.ImageView facebookIcon;
    private final android.widget.ImageView twitterIcon;
    private final android.widget.ImageView linkedinIcon;

    public ContactDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 9 are the bound views and 10 is the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the id-only TextView goes up to ContactFragmentBinding. The bound views stay
        // private to this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.phone1Button = (com.google.android.material.button.MaterialButton) bindings[1];
        this.phone1Button.setTag(null);
        this.phone2Button = (com.google.android.material.button.MaterialButton) bindings[2];
        this.phone2Button.setTag(null);
        this.emailText = (android.widget.TextView) bindings[3];
        this.emailText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        this.instagramIcon = (android.widget.ImageView) bindings[5];
        this.instagramIcon.setTag(null);
        this.telegramIcon = (android.widget.ImageView) bindings[6];
        this.telegramIcon.setTag(null);
        this.facebookIcon = (android.widget.ImageView) bindings[7];
        this.facebookIcon.setTag(null);
        this.twitterIcon = (android.widget.ImageView) bindings[8];
        this.twitterIcon.setTag(null);
        this.linkedinIcon = (android.widget.ImageView) bindings[9];
        this.linkedinIcon.setTag(null);
        // Tags the root with this binding; this is done after all child tags have been cleared.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before any contact is
        // set.
        invalidateAll();
    }
/**
 * flag mapping
 *   flag 0 (0x1L): contact
 *   flag 1 (0x2L): null
 * flag mapping end
 */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is the full-invalidate bit. executeBindings tests 0x3, so this bit and the
                // contact bit lead to the same full read and write.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContact(com.caltatia.pharmacy.data.model.config.Contact contact) {
        // The contact field is inherited from ContactFragmentBinding, since this class declares no
        // field of that name.
        this.contact = contact;
        synchronized(this) {
            // ORs into the mask, so a pending full invalidate set earlier is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about property id 6 before the rebind runs. The views catch up only
        // when the requested executeBindings executes.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false even for the contact variable. Callers must use setContact for the value
        // to reach the views.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together means a setContact that arrives mid-pass
            // raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPhone1 = null;
        int linkedinVisibility = 0;
        int telegramVisibility = 0;
        int instagramVisibility = 0;
        // Works from a local copy, so every value in this pass comes from the same Contact even if
        // the field is replaced meanwhile.
        com.caltatia.pharmacy.data.model.config.Contact contact = this.contact;
        java.lang.String contactPhone2 = null;
        java.lang.String contactInstagram = null;
        int twitterVisibility = 0;
        java.lang.String contactLinkedin = null;
        int phone2Visibility = 0;
        java.lang.String contactEmail = null;
        boolean contactHasTelegram = false;
        int facebookVisibility = 0;
        java.lang.String contactAddress = null;
        boolean contactHasLinkedin = false;
        boolean contactHasInstagram = false;
        java.lang.String contactTwitter = null;
        boolean contactHasFacebook = false;
        boolean contactNoPhone2 = false;
        boolean contactHasTwitter = false;
        java.lang.String contactTelegram = null;
        java.lang.String contactFacebook = null;

        // Either bit in 0x3 triggers the full read; no finer per-field tracking exists.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null contact, all strings stay null and all booleans stay false. That
                    // gives five GONE social icons and a VISIBLE second phone button, because
                    // noPhone2 false maps to VISIBLE.
                    if (contact != null) {
                        // read contact.phone2
                        contactPhone2 = contact.getPhone2();
                        // read contact.phone1
                        contactPhone1 = contact.getPhone1();
                        // read contact.instagram
                        contactInstagram = contact.getInstagram();
                        // read contact.hasLinkedin
                        contactHasLinkedin = contact.getHasLinkedin();
                        // read contact.linkedin
                        contactLinkedin = contact.getLinkedin();
                        // read contact.email
                        contactEmail = contact.getEmail();
                        // read contact.hasTelegram
                        contactHasTelegram = contact.getHasTelegram();
                        // read contact.address
                        contactAddress = contact.getAddress();
                        // read contact.twitter
                        contactTwitter = contact.getTwitter();
                        // read contact.noPhone2
                        contactNoPhone2 = contact.getNoPhone2();
                        // read contact.facebook
                        contactFacebook = contact.getFacebook();
                        // read contact.telegram
                        contactTelegram = contact.getTelegram();
                        // read contact.hasFacebook
                        contactHasFacebook = contact.getHasFacebook();
                        // read contact.hasInstagram
                        contactHasInstagram = contact.getHasInstagram();
                        // read contact.hasTwitter
                        contactHasTwitter = contact.getHasTwitter();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(contactHasLinkedin) {
                            dirtyFlags |= 0x800L;
                    }
                        else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(contactHasTelegram) {
                            dirtyFlags |= 0x2000L;
                    }
                        else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(contactNoPhone2) {
                            dirtyFlags |= 0x200L;
                    }
                        else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(contactHasFacebook) {
                            dirtyFlags |= 0x8L;
                    }
                        else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(contactHasInstagram) {
                            dirtyFlags |= 0x20L;
                    }
                        else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(contactHasTwitter) {
                            dirtyFlags |= 0x80L;
                    }
                        else {
                            dirtyFlags |= 0x40L;
                    }
                }
                            // read (contact.hasTwitter) ? (View.VISIBLE) : (View.GONE)
                twitterVisibility = ((contactHasTwitter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read (contact.hasLinkedin) ? (View.VISIBLE) : (View.GONE)
                linkedinVisibility = ((contactHasLinkedin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read (contact.hasTelegram) ? (View.VISIBLE) : (View.GONE)
                telegramVisibility = ((contactHasTelegram) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read (contact.hasFacebook) ? (View.VISIBLE) : (View.GONE)
                facebookVisibility = ((contactHasFacebook) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read (contact.hasInstagram) ? (View.VISIBLE) : (View.GONE)
                instagramVisibility = ((contactHasInstagram) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read (contact.noPhone2) ? (View.GONE) : (View.VISIBLE)
                phone2Visibility = ((contactNoPhone2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

        // Every view is written together, so any setContact rewrites all of them.
        if ((dirtyFlags & 0x3L) != 0) {

            // phone1Button has no visibility binding, so it stays shown even when phone1 is null.
            TextViewBindingAdapter.setText(this.phone1Button, contactPhone1);
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setDialOnClick(this.phone1Button, contactPhone1);
            TextViewBindingAdapter.setText(this.phone2Button, contactPhone2);
            // The second phone's text and click handler are set whether or not the next line hides
            // the button.
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setDialOnClick(this.phone2Button, contactPhone2);
            this.phone2Button.setVisibility(phone2Visibility);
            TextViewBindingAdapter.setText(this.emailText, contactEmail);
            TextViewBindingAdapter.setText(this.addressText, contactAddress);
            // Each icon receives its URL click handler regardless of whether its visibility is
            // GONE.
            this.instagramIcon.setVisibility(instagramVisibility);
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setUrlOnClick(this.instagramIcon, contactInstagram);
            this.telegramIcon.setVisibility(telegramVisibility);
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setUrlOnClick(this.telegramIcon, contactTelegram);
            this.facebookIcon.setVisibility(facebookVisibility);
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setUrlOnClick(this.facebookIcon, contactFacebook);
            this.twitterIcon.setVisibility(twitterVisibility);
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setUrlOnClick(this.twitterIcon, contactTwitter);
            this.linkedinIcon.setVisibility(linkedinVisibility);
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setUrlOnClick(this.linkedinIcon, contactLinkedin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
