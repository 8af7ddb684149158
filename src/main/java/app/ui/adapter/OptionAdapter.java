/*
 * Shows quiz answer options in a RecyclerView, picking an audio, text, image or video row from
 * each option's type string and drawing its selected or marked state. Clicks go through listener
 * objects that call selectOption on the owning adapter, which rewrites every option's selected
 * flag and redraws the whole list, then pass the row's view and position to the ItemClickListener2
 * callback. Each bind also copies the bound option's rounded mark into selectedIndex, which the
 * holder branches read straight away to colour rows green or red in multiSelect mode.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;
import app.common.helper.ImageLoader;
import kotlin.math.MathKt;

import com.sollador.cloud.responsemodel.quiz.Option;
import com.sollador.yesudas.R;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row positions are indices into this list, and each Option's selected flag is the only
     * selection state; selectOption rewrites those flags.
     */
    public List<? extends Option> options;
    /**
     * May be null, in which case text and image clicks neither select nor report. Each row
     * captures the value current at bind time, so a new callback reaches only rows bound after it
     * is set.
     */
    public FragmentHelper.ItemClickListener2 callback;

    public final void setCallback(FragmentHelper.ItemClickListener2 callback) {
        this.callback = callback;
    }
    /**
     * When true, binding also shows correctness from each option's mark, not just the selection.
     */
    public boolean multiSelect;
    /**
     * Despite its name, each bind overwrites it with the rounded mark of the option being bound,
     * and the holders read it back within that same bind. It starts at -1 until the first bind.
     */
    public Integer selectedIndex;

    public final void setOptions(final List<? extends Option> options){
        this.options = options;
        notifyDataSetChanged();
    }

    public final void selectOption(Integer index) {
        if (this.options != null) {
            int i = 0;
            // Single selection: with index 2 and four options, only option 2 ends up selected and
            // options 0, 1 and 3 are cleared. An index past the end selects nothing.
            for (Object object : this.options) {
                ((Option) object).setSelected((index == null || i != index) ? false : true);
                i++;
            }
        }
        // index is unboxed here only when it is not null, so a null index just clears the
        // selections. A negative index also switches multiSelect off.
        if (index != null && index < 0) {
            multiSelect = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws every row so the mark colouring is applied or removed at once.
     */
    public final void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        notifyDataSetChanged();
    }

    public OptionAdapter(boolean multiSelect) {
        this.multiSelect = multiSelect;
        selectedIndex = -1;
    }

    @Override
    public int getItemCount() {
        List<? extends Option> list = options;
        return list != null ? list.size() : 0;
    }

    // 0 = audio, 1 = text, 2 = image, 3 = video
    @Override
    public int getItemViewType(int i) {
        List<? extends Option> list = options;
        String optionType = list.get(i).getOptionType();
        // An option with no type string is drawn as a text row.
        if (optionType == null) {
            return 1;
        }
        switch (optionType.hashCode()) {
            case 48627:
                if (!optionType.equals("102")) {
                    return 1;
                }
                return 2;
            case 48628:
                if (!optionType.equals("103")) {
                    return 1;
                }
                return 2;
            case 48629:
                if (!optionType.equals("104")) {
                    return 1;
                }
                return 3;
            case 48630:
                if (!optionType.equals("105")) {
                    return 1;
                }
                return 3;
            case 48631:
                if (!optionType.equals("106")) {
                    return 1;
                }
                return 1;
            case 48634:
                return !optionType.equals("109") ? 1 : 0;
            default:
                return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        switch (i) {
            case 0:
                viewHolder = new AudioHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_audio_item, viewGroup, false));
                break;
            case 1:
                viewHolder = new TextHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_text_item, viewGroup, false));
                break;
            case 2:
                viewHolder = new ImageHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_image_item, viewGroup, false));
                break;
            case 3:
                viewHolder = new VideoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_video_item, viewGroup, false));
                break;
            default:
                viewHolder = new PlainViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_text_item, viewGroup, false));
                break;
        }
        return viewHolder;
    }

    // While multiSelect is on, a selected option without a positive mark is shown red
    // and an unselected option with a positive mark is shown green.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The type is worked out again from the position so that each holder cast below matches
        // the holder onCreateViewHolder built for this row.
        int viewType = getItemViewType(i);
        List<? extends Option> list = this.options;
        Option option = list != null ? list.get(i) : null;
        // The mark is rounded to the nearest whole number: 0.6 gives 1 and counts as positive, 0.4
        // gives 0 and does not, and a null option gives 0.
        selectedIndex = option != null ? MathKt.roundToInt(option.getMark()) : 0;
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    // Video rows only show selection: green background and tinted icon when
                    // selected, plain white otherwise. multiSelect and the mark are ignored here.
                    if (viewType == 3) {
                        VideoHolder videoHolder = (VideoHolder) holder;
                        final FragmentHelper.ItemClickListener2 listener = callback;
                        if (option.isSelected()) {
                            Context context = videoHolder.itemView.getContext();
                            videoHolder.videoLayout.setBackground(context.getDrawable(R.drawable.rounded_rect_green_small));
                            ImageView imageView = videoHolder.videoView;
                            imageView.setColorFilter(ContextCompat.getColor(videoHolder.itemView.getContext(), R.color.edit_text_background_color), PorterDuff.Mode.SRC_IN);
                        } else {
                            videoHolder.videoView.clearColorFilter();
                            ConstraintLayout constraintLayout = videoHolder.videoLayout;
                            constraintLayout.setBackgroundColor(ContextCompat.getColor(videoHolder.itemView.getContext(), R.color.white));
                        }
                        // Both states set the background and the icon tint, so a recycled holder
                        // carries no colouring over from an earlier row.
                        videoHolder.videoLayout.setOnClickListener(new OptionClickListener(videoHolder, i, listener));
                        return;
                    }
                    return;
                }
                ImageHolder imageHolder = (ImageHolder) holder;
                // Type "102" loads a .jpg and every other image type, "103" included, loads a
                // .png. The Kotlin equals used here is null-safe and case-sensitive.
                String str = StringsKt.equals(option != null ? option.getOptionType() : null, "102", false) ? ".jpg" : ".png";
                // The image URL is a fixed prefix followed by the option's image id and the
                // extension.
                ImageLoader.getInstance().load("https://content.example/data/content/populated_images/" + (option != null ? option.getOptionImageId() : null) + str, imageHolder.imageView);
                final FragmentHelper.ItemClickListener2 listener = callback;
                Boolean isSelected = option != null ? option.isSelected() : null;
                // A selected row is made green first. In multiSelect it is then turned red when
                // the mark is 0 or less, or set green again when the mark is positive.
                if (isSelected.booleanValue()) {
                    setHighlight(imageHolder.outer, imageHolder.imageLayout, imageHolder.itemView, true);
                    if (imageHolder.outer.multiSelect) {
                        Integer mark = imageHolder.outer.selectedIndex;
                        if (mark.intValue() <= 0) {
                            setHighlight(imageHolder.outer, imageHolder.imageLayout, imageHolder.itemView, false);
                        } else {
                            setHighlight(imageHolder.outer, imageHolder.imageLayout, imageHolder.itemView, true);
                        }
                    }
                } else {
                    // The white background clears any green or red left on a recycled holder
                    // before the multiSelect check.
                    ConstraintLayout constraintLayout = imageHolder.imageLayout;
                    constraintLayout.setBackgroundColor(ContextCompat.getColor(imageHolder.itemView.getContext(), R.color.white));
                    if (imageHolder.outer.multiSelect) {
                        Integer mark = imageHolder.outer.selectedIndex;
                        if (mark.intValue() > 0) {
                            setHighlight(imageHolder.outer, imageHolder.imageLayout, imageHolder.itemView, true);
                        }
                    }
                }
                // Clicking selects this position through ImageClickListener, which then reports
                // the image view to the callback.
                imageHolder.imageLayout.setOnClickListener(new ImageClickListener(imageHolder, listener, i));
                return;
            }
            TextHolder textHolder = (TextHolder) holder;
            final FragmentHelper.ItemClickListener2 listener = callback;
            String optionText = option.getOptionText();
            // Option text containing "base64" is drawn as an image. Parsing the HTML calls the
            // image getter, which stores the bitmap in bitmapRef, and the drawable wraps whatever
            // was stored there.
            if (StringsKt.contains(optionText, "base64", false)) {
                Ref.ObjectRef bitmapRef = new Ref.ObjectRef();
                bitmapRef.element = null;
                // the image getter fills bitmapRef while the HTML is parsed
                Html.fromHtml(option.getOptionText(), 63, new TopicHtmlImageGetter(textHolder, bitmapRef), null);
                Resources resources = textHolder.itemView.getContext().getResources();
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, (Bitmap) bitmapRef.element);
                textHolder.textImageView.setImageDrawable(bitmapDrawable);
                // Exactly one of the two views is left visible. The else branch sets the opposite
                // pair, so a recycled holder never keeps the previous row's choice.
                textHolder.textView.setVisibility(8);
                textHolder.textImageView.setVisibility(0);
            } else {
                Spanned spanned = HtmlCompat.fromHtml(option.getOptionText(), 63);
                // Trimming removes any whitespace around the converted HTML so the text sits tight
                // in the row.
                textHolder.textView.setText(StringsKt.trim(spanned));
                textHolder.textView.setVisibility(0);
                textHolder.textImageView.setVisibility(8);
            }
            // A selected row gets the green highlight. In multiSelect a mark of 0 or less swaps it
            // for a red background, and the text keeps the highlight colour.
            if (option.isSelected()) {
                textHolder.highlight();
                if (textHolder.outer.multiSelect) {
                    Integer mark = textHolder.outer.selectedIndex;
                    if (mark.intValue() <= 0) {
                        Context context = textHolder.itemView.getContext();
                        textHolder.textLayout.setBackground(context.getDrawable(R.drawable.rounded_rect_red));
                        textHolder.textView.setTextColor(ContextCompat.getColor(textHolder.itemView.getContext(), R.color.background_color));
                    } else {
                        textHolder.highlight();
                    }
                }
            } else {
                // Resets the text colour and background that highlight() or the red branch may
                // have left on a recycled holder.
                TextView textView = textHolder.textView;
                textView.setTextColor(ContextCompat.getColor(textHolder.itemView.getContext(), R.color.text_grey));
                ConstraintLayout constraintLayout = textHolder.textLayout;
                constraintLayout.setBackgroundColor(ContextCompat.getColor(textHolder.itemView.getContext(), R.color.white));
                if (textHolder.outer.multiSelect) {
                    Integer mark = textHolder.outer.selectedIndex;
                    if (mark.intValue() > 0) {
                        textHolder.highlight();
                    }
                }
            }
            // Clicking selects this position through ChoiceClickListener, which then reports the
            // text layout to the callback.
            textHolder.textLayout.setOnClickListener(new ChoiceClickListener(textHolder, listener, i));
            return;
        }
        // Audio rows follow the same selected, red and green rules as text rows, tinting the icon
        // instead of the text.
        AudioHolder audioHolder = (AudioHolder) holder;
        final FragmentHelper.ItemClickListener2 listener = callback;
        Boolean isSelected = option != null ? option.isSelected() : null;
        if (isSelected.booleanValue()) {
            audioHolder.highlight();
            if (audioHolder.outer.multiSelect) {
                Integer mark = audioHolder.outer.selectedIndex;
                if (mark.intValue() <= 0) {
                    Context context = audioHolder.itemView.getContext();
                    audioHolder.audioLayout.setBackground(context.getDrawable(R.drawable.rounded_rect_red));
                    ImageView imageView = audioHolder.audioView;
                    imageView.setColorFilter(ContextCompat.getColor(audioHolder.itemView.getContext(), R.color.edit_text_background_color), PorterDuff.Mode.SRC_IN);
                } else {
                    audioHolder.highlight();
                }
            }
        } else {
            // The tint is cleared because highlight() or the red branch may have set it on this
            // holder for an earlier row.
            audioHolder.audioView.clearColorFilter();
            ConstraintLayout constraintLayout = audioHolder.audioLayout;
            constraintLayout.setBackgroundColor(ContextCompat.getColor(audioHolder.itemView.getContext(), R.color.white));
            if (audioHolder.outer.multiSelect) {
                Integer mark = audioHolder.outer.selectedIndex;
                if (mark.intValue() > 0) {
                    audioHolder.highlight();
                }
            }
        }
        // The click handler gets the holder, the callback captured at bind time, and the row
        // position.
        audioHolder.audioLayout.setOnClickListener(new ExpandableItemClickListener(audioHolder, listener, i));
    }

    /**
     * Sets the given layout's background to the green drawable when correct is true and to the red
     * drawable otherwise. The view only supplies the Context used to load the drawable.
     */
    public static final void setHighlight(OptionAdapter adapter, ConstraintLayout constraintLayout, View view, boolean correct) {
        if (correct) {
            Context context = view.getContext();
            int i = R.drawable.rounded_rect_green_small;
            constraintLayout.setBackground(context.getDrawable(i));
            return;
        }
        Context context2 = view.getContext();
        int i2 = R.drawable.rounded_rect_red;
        constraintLayout.setBackground(context2.getDrawable(i2));
    }

    /**
     * The outer field links the holder to its adapter. Bind code reads multiSelect and
     * selectedIndex through it, and click listeners call selectOption through it.
     */
    public final class AudioHolder extends RecyclerView.ViewHolder {
        public final ImageView audioView;
        public final ConstraintLayout audioLayout;
        public final OptionAdapter outer = OptionAdapter.this;

        public AudioHolder(final View view) {
            super(view);
            this.audioView = (ImageView) view.findViewById(R.id.ivAudio);
            this.audioLayout = (ConstraintLayout) view.findViewById(R.id.clAudio);
        }

        /**
         * Green background plus an icon tinted with edit_text_background_color. The unselected
         * branch undoes both.
         */
        public final void highlight() {
            ViewGroup viewGroup = this.audioLayout;
            Context context = this.itemView.getContext();
            viewGroup.setBackground(context.getDrawable(R.drawable.rounded_rect_green_small));
            ImageView imageView = this.audioView;
            imageView.setColorFilter(ContextCompat.getColor(this.itemView.getContext(), R.color.edit_text_background_color), PorterDuff.Mode.SRC_IN);
        }
    }

    public final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ConstraintLayout imageLayout;
        public final OptionAdapter outer = OptionAdapter.this;

        public ImageHolder(final View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.ivImage);
            this.imageLayout = (ConstraintLayout) view.findViewById(R.id.clImage);
        }
    }

    /**
     * Holds a text view and an image view in one layout so an option can be shown as HTML text or
     * as a base64 image.
     */
    public final class TextHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final ImageView textImageView;
        public final ConstraintLayout textLayout;
        public final OptionAdapter outer = OptionAdapter.this;

        public TextHolder(final View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.tvOption);
            this.textImageView = (ImageView) view.findViewById(R.id.ivText);
            this.textLayout = (ConstraintLayout) view.findViewById(R.id.clText);
        }

        /**
         * Green background with the text in background_color. The unselected branch restores
         * text_grey and white.
         */
        public final void highlight() {
            ViewGroup viewGroup = this.textLayout;
            Context context = this.itemView.getContext();
            viewGroup.setBackground(context.getDrawable(R.drawable.rounded_rect_green_small));
            TextView textView2 = this.textView;
            textView2.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.background_color));
        }
    }

    /**
     * Its icon and layout are tinted and coloured directly in onBindViewHolder, since this holder
     * has no highlight method.
     */
    public final class VideoHolder extends RecyclerView.ViewHolder {
        public final ImageView videoView;
        public final ConstraintLayout videoLayout;
        public final OptionAdapter outer = OptionAdapter.this;

        public VideoHolder(final View view) {
            super(view);
            this.videoView = (ImageView) view.findViewById(R.id.ivVideo);
            this.videoLayout = (ConstraintLayout) view.findViewById(R.id.clVideo);
        }
    }
}
