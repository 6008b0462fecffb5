/*
 * Inflates the add-explore dialog layout and builds its view binding, looking up each required
 * child by id in a fixed order. Each lookup is nested inside the previous one's success, and a
 * shared id variable holds the id being looked up. The first missing view therefore stops the
 * chain and is named in the thrown exception. Some views are only checked for presence and never
 * handed to the binding; the rest go to the binding constructor in one call. One shared instance
 * serves as a one-argument function from a LayoutInflater to the binding.
 */
package explore;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.collections2.FunctionReferenceBase;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import databinding.DialogAddExploreBinding;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

import checks.NullChecks;

/**
 * Acts as a function reference to the binding's inflate method, so callers get a Function1 that
 * turns a LayoutInflater into a fully checked binding or throws.
 */
public final class AddExploreBindingInflater extends FunctionReferenceBase implements Function1 {
    /**
     * A shared, stateless instance; arity 1 matches the single LayoutInflater argument of invoke.
     */
    public static final AddExploreBindingInflater BINDING_INFLATER = new AddExploreBindingInflater(1, DialogAddExploreBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/add/explore/databinding/DialogAddExploreBinding;", 0);

    /**
     * Passes the reference metadata straight to the base class without reading it here.
     */
    public AddExploreBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    /**
     * Takes an Object because Function1 is used raw here; an argument that is not a LayoutInflater
     * fails the cast below with ClassCastException.
     */
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // The inflater is checked before any layout work is done.
        NullChecks.checkParameter(p0, "p0");
        // Inflates with no parent and without attaching, so the root gets no parent layout params
        // and whoever shows the dialog attaches it. The root must be a ConstraintLayout, as the
        // final cast requires.
        View inflate = p0.inflate(R.layout.dialog_add_explore, null, false);
        // The id is set before each lookup. When a lookup returns null and the nesting falls
        // through, this value names the missing view; starting with body_color covers a failure at
        // the very first lookup.
        int i = R.id.body_color;
        // findChildViewById searches the views below the inflated root and returns null when no
        // view has the id. A view of another class with this id fails the cast instead.
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.body_color);
        if (materialTextView != null) {
            i = R.id.bottom_section;
            // bottom_section must exist but is not kept; the result is only compared with null.
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_section)) != null) {
                i = R.id.card_view_color;
                // card_view_color and the hour, minute and name cards after it are each kept for
                // the binding.
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card_view_color);
                if (materialCardView != null) {
                    i = R.id.card_view_hour;
                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card_view_hour);
                    if (materialCardView2 != null) {
                        i = R.id.card_view_minute;
                        MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card_view_minute);
                        if (materialCardView3 != null) {
                            i = R.id.card_view_name;
                            MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card_view_name);
                            if (materialCardView4 != null) {
                                i = R.id.card_view_quote;
                                // card_view_quote is only checked for presence, unlike the second
                                // card that follows, which is kept.
                                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card_view_quote)) != null) {
                                    i = R.id.card_view_second;
                                    MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card_view_second);
                                    if (materialCardView5 != null) {
                                        i = R.id.circle_color;
                                        // circle_color and close are kept as image views, while
                                        // colon1, colon2 and drop_down further down are presence
                                        // checks only.
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.circle_color);
                                        if (appCompatImageView != null) {
                                            i = R.id.close;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.close);
                                            if (appCompatImageView2 != null) {
                                                i = R.id.colon1;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.colon1)) != null) {
                                                    i = R.id.colon2;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.colon2)) != null) {
                                                        i = R.id.discard;
                                                        // discard is the first of the two buttons kept;
                                                        // save, near the end, is the other.
                                                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.discard);
                                                        if (materialButton != null) {
                                                            i = R.id.divider_bottom;
                                                            // The dividers are looked up as plain View, so a
                                                            // view of any class with these ids passes the check.
                                                            View dividerBottom = ViewBindings.findChildViewById(inflate, R.id.divider_bottom);
                                                            if (dividerBottom != null) {
                                                                i = R.id.divider_top;
                                                                // divider_top is looked up after divider_bottom, and
                                                                // the constructor also receives the bottom divider
                                                                // first.
                                                                View dividerTop = ViewBindings.findChildViewById(inflate, R.id.divider_top);
                                                                if (dividerTop != null) {
                                                                    i = R.id.drop_down;
                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.drop_down)) != null) {
                                                                        i = R.id.duration_error;
                                                                        // duration_error, name_body, name_error and
                                                                        // quote_body are the text views kept besides
                                                                        // body_color.
                                                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.duration_error);
                                                                        if (materialTextView2 != null) {
                                                                            i = R.id.et_hour;
                                                                            // The five input fields are read in the order hour,
                                                                            // minute, name, quote, second and passed to the
                                                                            // constructor in that same order.
                                                                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.et_hour);
                                                                            if (textInputEditText != null) {
                                                                                i = R.id.et_minute;
                                                                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.et_minute);
                                                                                if (textInputEditText2 != null) {
                                                                                    i = R.id.et_name;
                                                                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.et_name);
                                                                                    if (textInputEditText3 != null) {
                                                                                        i = R.id.et_quote;
                                                                                        TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.et_quote);
                                                                                        if (textInputEditText4 != null) {
                                                                                            i = R.id.et_second;
                                                                                            TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.et_second);
                                                                                            if (textInputEditText5 != null) {
                                                                                                i = R.id.hour;
                                                                                                // hour is a label checked for presence only; it is a
                                                                                                // different id from et_hour above.
                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.hour)) != null) {
                                                                                                    i = R.id.name_body;
                                                                                                    // name_body and name_error are kept, while
                                                                                                    // name_title right after them is only checked.
                                                                                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.name_body);
                                                                                                    if (materialTextView3 != null) {
                                                                                                        i = R.id.name_error;
                                                                                                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.name_error);
                                                                                                        if (materialTextView4 != null) {
                                                                                                            i = R.id.name_title;
                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.name_title)) != null) {
                                                                                                                i = R.id.quote_body;
                                                                                                                // quote_body is kept; the matching title_quote is
                                                                                                                // among the presence checks at the end.
                                                                                                                MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.quote_body);
                                                                                                                if (materialTextView5 != null) {
                                                                                                                    i = R.id.rv;
                                                                                                                    // rv is kept as the RecyclerView passed to the
                                                                                                                    // binding.
                                                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv);
                                                                                                                    if (recyclerView != null) {
                                                                                                                        i = R.id.save;
                                                                                                                        // save is the last kept view and becomes the final
                                                                                                                        // constructor argument.
                                                                                                                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.save);
                                                                                                                        if (materialButton2 != null) {
                                                                                                                            i = R.id.scrollView;
                                                                                                                            // From here to the end every lookup is a presence
                                                                                                                            // check: the scroll view, the colors section, five
                                                                                                                            // title texts and top_section.
                                                                                                                            if (((NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView)) != null) {
                                                                                                                                i = R.id.section_colors;
                                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.section_colors)) != null) {
                                                                                                                                    i = R.id.title;
                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                                                                                                                                        i = R.id.title_color;
                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.title_color)) != null) {
                                                                                                                                            i = R.id.title_illustration;
                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.title_illustration)) != null) {
                                                                                                                                                i = R.id.title_quote;
                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.title_quote)) != null) {
                                                                                                                                                    i = R.id.title_time;
                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.title_time)) != null) {
                                                                                                                                                        i = R.id.top_section;
                                                                                                                                                        // top_section is the 37th and last lookup; a binding
                                                                                                                                                        // is returned only when all 37 succeed.
                                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top_section)) != null) {
                                                                                                                                                            // The root is cast to ConstraintLayout and passed
                                                                                                                                                            // first, followed by the 22 kept views in lookup
                                                                                                                                                            // order; the 15 presence-only views are not passed.
                                                                                                                                                            return new DialogAddExploreBinding((ConstraintLayout) inflate, materialTextView, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, appCompatImageView, appCompatImageView2, materialButton, dividerBottom, dividerTop, materialTextView2, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, materialTextView3, materialTextView4, materialTextView5, recyclerView, materialButton2);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with i still holding that lookup's id. For
        // example, if card_view_hour is missing, the chain stops at its check and the message is
        // the prefix followed by the full resource name of card_view_hour. Inserting the prefix at
        // index 0 after appending gives the same text as appending it first.
        throw new NullPointerException(new StringBuilder().append(inflate.getResources().getResourceName(i)).insert(0, "Missing required view with ID: ").toString());
    }
}
