/*
 * Runs one of three no-argument actions, chosen by kind, over three untyped captured values whose
 * real types depend on that kind. Kind 0 consumes a launch flag and opens the view model's blocked
 * ad URL. Kind 1 swaps an owner, an applier and slot state into a composer around a body and puts
 * them back afterwards. Any other kind re-anchors a page state and joins the merged pages with
 * looked-up entries. Each branch casts the fields itself, so a value of the wrong type fails with
 * ClassCastException only when invoke runs.
 */
package app.channel.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.hayahay.MainActivity;
import com.app.hayahay.data.ChannelViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import m0.Applier;
import m0.Composer;
import m0.CompositionContext;
import m0.PageState;
import m0.ScrollAnchor;
import androidx.compose.runtime.MutableState;
import n.Slot;
import n0.LookupTable;
import n0.Owner;
import n0.Scope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import v6.Merger;
import x0.Entry;

/**
 * Three actions in one class chosen by kind: 0 launches a blocked ad, 1 swaps composer state,
 * and any other value rebuilds a page list.
 */
public final class AdLaunchAction implements Function0 {
    public final int kind;
    /**
     * Typed by kind: the view model for kind 0, the Composer for kind 1, and a nullable
     * ScrollAnchor for any other kind.
     */
    public final Object first;
    /**
     * A Context, an Owner or a PageState, in the same kind order as first.
     */
    public final Object second;
    /**
     * The launch flag, the Applier or the LookupTable, in the same kind order.
     */
    public final Object third;

    /**
     * Fixes kind to 1; the CompositionContext argument is accepted but not stored.
     */
    public AdLaunchAction(Composer composer, Owner owner, Applier applier, CompositionContext context) {
        this.kind = 1;
        this.first = composer;
        this.second = owner;
        this.third = applier;
    }

    public AdLaunchAction(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChannelViewModel viewModel = (ChannelViewModel) this.first;
                Context context = (Context) this.second;
                MutableState shouldLaunchAd = (MutableState) this.third;
                // Does nothing unless the flag is true. The flag is cleared before anything else,
                // so a second invoke before the state is set again cannot launch a second time.
                if ((Boolean) shouldLaunchAd.getValue()) {
                    shouldLaunchAd.setValue(Boolean.FALSE);
                    // A null URL still leaves the flag cleared, so the request is dropped rather
                    // than kept for later.
                    String blockedAdUrl = viewModel.getBlockedAdUrl();
                    if (blockedAdUrl != null) {
                        // The activity flags are set only when the Context is a MainActivity; for
                        // any other Context the ad still opens, just without them. They are set
                        // before startActivity so they are already in place when the activity is
                        // left.
                        MainActivity activity = context instanceof MainActivity ? (MainActivity) context : null;
                        if (activity != null) {
                            activity.skipPipOnLeave = true;
                            activity.pendingInlineRestore = true;
                        }
                        // The URL is recorded and the view model notified before the view intent
                        // is sent, so if startActivity throws, for example when nothing handles
                        // the URL, the view model already counts the ad as launched.
                        viewModel.setLastLaunchedAd(blockedAdUrl);
                        viewModel.onAdLaunched();
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(blockedAdUrl)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) this.first;
                Owner owner = (Owner) this.second;
                Applier applier = (Applier) this.third;
                Scope scope = composer.scope;
                Owner previousOwner = scope.owner;
                // Each swapped value is saved first and put back in a finally block, innermost
                // first, so scope.owner, the applier, both slot fields and inApplier return to
                // their earlier values however the body exits.
                try {
                    scope.owner = owner;
                    Applier previousApplier = composer.applier;
                    int[] previousSlots = composer.savedSlots;
                    Slot previousSlot = composer.slotHolder;
                    // The saved slots and slot holder are cleared to null for the body rather than
                    // replaced.
                    composer.savedSlots = null;
                    composer.slotHolder = null;
                    try {
                        composer.applier = applier;
                        boolean previousInApplier = scope.inApplier;
                        try {
                            scope.inApplier = false;
                            // always ends in a NullPointerException; the saved state is restored on the way out
                            throw null;
                        } finally {
                            scope.inApplier = previousInApplier;
                        }
                    } finally {
                        composer.applier = previousApplier;
                        composer.savedSlots = previousSlots;
                        composer.slotHolder = previousSlot;
                    }
                } finally {
                    scope.owner = previousOwner;
                }
            }
            default: {
                ScrollAnchor anchor = (ScrollAnchor) this.first;
                PageState pageState = (PageState) this.second;
                LookupTable lookupTable = (LookupTable) this.third;
                // A null anchor leaves the page state where it is. Otherwise the state is advanced
                // by the gap between the anchor's index and the current page: an anchor at 7 with
                // current page 4 gives advanceBy(3).
                if (anchor != null) {
                    pageState.advanceBy(pageState.indexOf(anchor) - pageState.currentPage);
                }
                // currentPage is read after the advance, so the merge starts from the anchored
                // page.
                int currentPage = pageState.currentPage;
                Integer index = null;
                List pages = Merger.merge(pageState, null, currentPage, null);
                // The index of the first merged page selects the lookup; with no pages it stays
                // null and lookup receives null.
                Entry firstPage = (Entry) CollectionsKt.firstOrNull(pages);
                if (firstPage != null) {
                    index = firstPage.index;
                }
                List entries = lookupTable.lookup(index);
                // The head is replaced only when an index exists and entries is non-empty, and the
                // rest is kept: entries [a, b, c] with index 4 become [Entry(null, 4), b, c].
                if (index != null && !entries.isEmpty()) {
                    Entry head = (Entry) CollectionsKt.first(entries);
                    List rest = CollectionsKt.drop(entries, 1);
                    // This is only a null check on the removed head; a null head throws here.
                    head.getClass();
                    entries = CollectionsKt.plus(CollectionsKt.listOf(new Entry(null, index)), rest);
                }
                // The merged pages come first, followed by the entries.
                return CollectionsKt.plus(pages, entries);
            }
        }
    }
}
