/*
 * Stacks a label text view above a value text view and fills them from the styled attributes at
 * index 0 (label) and index 1 (value text).
 */
package com.elriro.stopwatch.feature.stopwatch.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.stopwatch.viewmodel.ThemeAttributes;

import com.google.android.material.textview.MaterialTextView;

public final class LabeledTextView extends LinearLayoutCompat {
   public final MaterialTextView labelView;
   public final MaterialTextView valueView;
   public String value;

   public LabeledTextView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.labelView = new MaterialTextView(context, null);
      // Only the value view receives the XML attributes; the label then copies its gravity.
      this.valueView = new MaterialTextView(context, attrs, 0);
      this.value = "";
      // 1 is vertical.
      this.setOrientation(1);
      this.addView(this.labelView);
      this.addView(this.valueView);
      this.labelView.setGravity(this.valueView.getGravity());
      TypedArray array = this.getContext().obtainStyledAttributes(attrs, ThemeAttributes.attrs);
      String label = array.getString(0);
      String text = array.getString(1);
      array.recycle();
      if (label != null) {
         this.setLabel(label);
      }

      if (text != null) {
         // setValueText leaves value at "", so getText returns "" for text given in XML until
         // setText is called.
         this.setValueText(text);
      }

   }

   public final String getText() {
      return this.value;
   }

   public final void setLabel(String text) {
      this.labelView.setText(text);
   }

   public final void setText(String value) {
      this.value = value;
      this.setValueText(value);
   }

   public final void setValueText(String text) {
      this.valueView.setText(text);
   }
}
