/*
 * Builds a rating dialog from the evaluation_dialog layout. The Builder collects a title and a
 * positive-button setup, then create() inflates the layout and links a radio group that writes a
 * score into the builder. It also links the positive button, which reads the typed message and
 * hands both to the registered callbacks. The score is a builder field, so every dialog created
 * from one builder reads and writes the same value.
 */
package com.hyphenate.helpdesk.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hyphenate.helpdesk.R;

/**
 * Adds no behavior of its own; both constructors only forward to Dialog, and create() uses the
 * themed one.
 */
public class EvaluationDialog extends Dialog {
    public EvaluationDialog(Context context, int theme) {
        super(context, theme);
    }

    public EvaluationDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private View contentView;
        private Context context;
        private String message;
        /**
         * Set by setPositiveButton(String, ...) or setOnItemClickListener, while
         * positiveButtonClickListener is set only by the int overload; calling both overloads
         * leaves both listeners set, and both then fire on one click.
         */
        private OnItemClickListener onItemClickListener;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private String positiveButtonText;
        private String title;
        /**
         * Starts at 5 to match rb_1, which create() checks before attaching the listener, so that
         * first check does not change this field.
         */
        private int evaluation = 5;

        public interface OnItemClickListener {
            void onItemClick(EvaluationDialog dialog, int evaluation, String message);
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int title) {
            // getText returns a CharSequence; the cast works only for unstyled resource text,
            // since styled text is not a String.
            this.title = (String) this.context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) this.context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, OnItemClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.onItemClickListener = listener;
            return this;
        }

        public EvaluationDialog create() {
            // The literal is the value of Context.LAYOUT_INFLATER_SERVICE.
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
            final EvaluationDialog dialog = new EvaluationDialog(this.context, R.style.EvaluationDialog);
            final View layout = inflater.inflate(R.layout.evaluation_dialog, null);
            ((TextView) layout.findViewById(R.id.title)).setText(this.title);
            ((RadioButton) layout.findViewById(R.id.rb_1)).setChecked(true);
            ((RadioGroup) layout.findViewById(R.id.rg)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Map the selected option to a score
                    if (checkedId == R.id.rb_1) {
                        // Choosing rb_2, for example, sets 3; an id outside the three keeps the
                        // previous score.
                        Builder.this.evaluation = 5;
                    } else if (checkedId == R.id.rb_2) {
                        Builder.this.evaluation = 3;
                    } else if (checkedId == R.id.rb_3) {
                        Builder.this.evaluation = 1;
                    }
                }
            });
            // A text from either setPositiveButton overload shows the button; without one it is
            // hidden and the dialog has no way to submit.
            if (this.positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.positiveButton)).setText(this.positiveButtonText);
                ((Button) layout.findViewById(R.id.positiveButton)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without an item or click listener a click does nothing. The dialog is never
                        // dismissed here, so the callback has to dismiss it.
                        if (Builder.this.onItemClickListener != null) {
                            Builder builder = Builder.this;
                            // The message is read at click time, so it reflects whatever is typed
                            // when the button is pressed.
                            builder.message = ((EditText) layout.findViewById(R.id.message)).getText().toString();
                            Builder.this.onItemClickListener.onItemClick(dialog, Builder.this.evaluation, Builder.this.message);
                        }
                        if (Builder.this.positiveButtonClickListener != null) {
                            Builder.this.positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            } else {
                // 8 is View.GONE, so the hidden button takes no layout space.
                layout.findViewById(R.id.positiveButton).setVisibility(8);
            }
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Unlike the setters it returns void and cannot be chained; it replaces any listener given
         * to setPositiveButton(String, ...).
         */
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }
}
