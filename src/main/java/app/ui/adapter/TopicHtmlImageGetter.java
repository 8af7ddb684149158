/*
 * Turns inline data image sources in HTML text into drawables. It takes the text after the first
 * comma as base64, decodes it into a bitmap, and keeps that bitmap in the shared bitmapRef. The
 * bitmap is wrapped in a BitmapDrawable built with the holder's resources, with bounds set to its
 * intrinsic size. Each call replaces the bitmap in bitmapRef.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class TopicHtmlImageGetter implements Html.ImageGetter {
   public final RecyclerView.ViewHolder holder;
   public final Ref.ObjectRef bitmapRef;

   public TopicHtmlImageGetter(RecyclerView.ViewHolder holder, Ref.ObjectRef bitmapRef) {
      this.holder = holder;
      this.bitmapRef = bitmapRef;
   }

   @Override
   public final Drawable getDrawable(String source) {
      // The image data is the base64 part after the comma of the source.
      String encoded = source.substring(StringsKt.indexOf(source, ",", 0, false) + 1);
      // With no comma in the source, indexOf yields -1 and the full source string is decoded; flag
      // 0 means Base64.DEFAULT.
      byte[] bytes = Base64.decode(encoded, 0);
      // decodeByteArray returns null for bytes it cannot decode as an image.
      this.bitmapRef.element = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      View itemView = this.holder.itemView;
      Context context = itemView.getContext();
      Resources resources = context.getResources();
      Bitmap bitmap = (Bitmap)this.bitmapRef.element;
      BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      return drawable;
   }
}
