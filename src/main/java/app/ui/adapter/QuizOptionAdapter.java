/*
 * Shows a question's answer options in one of four row layouts, chosen by option type: audio,
 * text, image or video. Each bind reads the first user response to get the answered option id and
 * its mark, and rounds the bound option's own mark. It then colors the row: green when selected,
 * white when not, and red for the answered option when the user mark is 0. When multiSelect is on,
 * each option's own mark also decides the color. Options must be set before RecyclerView asks for
 * view types. Clicks go through per-type listener classes, and the image one calls selectOption,
 * which rewrites every option's selected flag and redraws the list.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.ImageLoader;
import app.common.helper.FragmentHelper.ItemClickListener2;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizUserRes;
import com.sollador.cloud.responsemodel.quiz.Option;
import com.sollador.yesudas.R;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class QuizOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Options in display order; each Option's selected flag drives the green highlight.
     */
    public List<? extends Option> options;
    /**
     * Only the first response is read; it names the answered option and its mark.
     */
    public List<? extends SolladorQuizUserRes> userResponses;
    /**
     * Handed to each row's click listener at bind time; may be null.
     */
    public ItemClickListener2 optionListener;

    public final void setOptions(List<? extends Option> options) {
        this.options = options;
    }

    public final void setUserAnswers(List<? extends SolladorQuizUserRes> userResponses) {
        this.userResponses = userResponses;
    }

    public final void setOptionListener(ItemClickListener2 optionListener) {
        this.optionListener = optionListener;
    }
    /**
     * Answered option id from the first response, rewritten on every bind.
     */
    public String selectedOptionId;
    /**
     * Rounded mark of the option currently being bound, rewritten on every bind and read by the
     * holder branches during that same bind; a positive value turns the row green in multi-select.
     */
    public Integer selectedMark;
    /**
     * Rounded mark of the user's answer, rewritten on every bind; 0 makes the answered option red.
     */
    public Integer userMark;
    /**
     * When true, selected options with a mark of zero or below turn red, and options with a
     * positive mark turn green even if unselected.
     */
    public boolean multiSelect;

    public final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ConstraintLayout imageLayout;
        // Owning adapter, used by the click listeners
        final QuizOptionAdapter adapter = QuizOptionAdapter.this;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.ivImage);
            imageLayout = (ConstraintLayout) itemView.findViewById(R.id.clImage);
        }
    }

    public final class AudioHolder extends RecyclerView.ViewHolder {
        public final ImageView audioImage;
        public final ConstraintLayout audioLayout;
        // Owning adapter, used by the click listeners
        final QuizOptionAdapter adapter = QuizOptionAdapter.this;

        /**
         * Green small rounded background for a selected or positively marked audio option.
         */
        @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
        public final void showSelected() {
            audioLayout.setBackground(itemView.getContext().getDrawable(R.drawable.rounded_rect_green_small));
        }

        // Shows the option with the red (wrong answer) background
        @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
        public final void showUnselected() {
            audioLayout.setBackground(itemView.getContext().getDrawable(R.drawable.rounded_rect_red));
        }


        public AudioHolder(@NonNull View itemView) {
            super(itemView);
            audioImage = (ImageView) itemView.findViewById(R.id.ivAudio);
            audioLayout = (ConstraintLayout) itemView.findViewById(R.id.clAudio);
        }
    }

    public final class VideoHolder extends RecyclerView.ViewHolder {
        public final ImageView videoImage;
        public final ConstraintLayout videoLayout;
        // Owning adapter, used by the click listeners
        final QuizOptionAdapter adapter = QuizOptionAdapter.this;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            videoImage = (ImageView) itemView.findViewById(R.id.ivVideo);
            videoLayout = (ConstraintLayout) itemView.findViewById(R.id.clVideo);
        }
    }

    public final class TextHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final ImageView textImage;
        public final ConstraintLayout textLayout;
        // Owning adapter, used by the click listeners
        final QuizOptionAdapter adapter = QuizOptionAdapter.this;

        /**
         * Green background plus the background_color text color, so the text stays readable on
         * green.
         */
        @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
        public final void showSelected() {
            textLayout.setBackground(itemView.getContext().getDrawable(R.drawable.rounded_rect_green_small));
            textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.background_color));
        }

        // Shows the option with the red (wrong answer) background
        @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
        public final void showUnselected() {
            textLayout.setBackground(itemView.getContext().getDrawable(R.drawable.rounded_rect_red));
            textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.background_color));
        }

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tvOption);
            textImage = (ImageView) itemView.findViewById(R.id.ivText);
            textLayout = (ConstraintLayout) itemView.findViewById(R.id.clText);
        }
    }

    /**
     * Both marks hold -1 until the first bind overwrites them.
     */
    public QuizOptionAdapter(boolean multiSelect) {
        this.multiSelect = multiSelect;
        userMark = selectedMark = -1;
    }

    /**
     * The adapter argument is only null-checked; isBgGreen picks the green or the red rounded
     * drawable, loaded through the parent view's context.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static final void setItemBackground(QuizOptionAdapter adapter, ConstraintLayout cl, View parent, boolean isBgGreen) {
        Objects.requireNonNull(adapter);
        cl.setBackground(parent.getContext().getDrawable(isBgGreen ? R.drawable.rounded_rect_green_small : R.drawable.rounded_rect_red));
    }

    /**
     * Sets each option's flag to whether its index equals pos, so at most one option stays
     * selected; for example, pos 2 over four options leaves only index 2 selected.
     */
    public final void selectOption(Integer pos) {
        List<? extends Option> list = options;
        if (list != null) {
            int i = 0;
            for (Object obj : list) {
                int nextIndex = i + 1;
                // Throws if the counter wraps negative after passing Integer.MAX_VALUE items.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((Option) obj).setSelected(pos != null && i == pos.intValue());
                i = nextIndex;
            }
        }
        // A null pos clears every selection and leaves multi-select as it is.
        // A negative position clears every selection and also turns off multi-select for good.
        if (pos != null && pos.intValue() < 0)
            multiSelect = false;
        // Rebinds every row so the row that lost its selection is redrawn as well as the newly
        // chosen one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero rows while options is null.
        List<? extends Option> list = options;
        return (list != null) ? list.size() : 0;
    }

    // 0 = audio, 1 = text, 2 = image, 3 = video
    @Override
    public int getItemViewType(int position) {
        // Types "102" and "103" give image, "104" and "105" give video, and "109" gives audio;
        // null or any other type falls back to text. Throws if options is null.
        List<? extends Option> list = options;
        Intrinsics.checkNotNull(list);
        String optionType = list.get(position).getOptionType();
        if (optionType != null) {
            switch (optionType.hashCode()) {
                // Each case first matches the string's hash, then equals confirms the exact value,
                // since different strings can share a hash.
                case 48627:
                    if (optionType.equals("102"))
                        return 2;
                    break;
                case 48628:
                    if (optionType.equals("103"))
                        return 2;
                    break;
                case 48629:
                    if (optionType.equals("104"))
                        return 3;
                    break;
                case 48630:
                    if (optionType.equals("105"))
                        return 3;
                    break;
                case 48634:
                    if (optionType.equals("109"))
                        return 0;
                    break;
            }
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder viewHolder;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_text_item, parent, false);
                        Intrinsics.checkNotNull(inflate);
                        viewHolder = new PlainViewHolder(inflate);
                    } else {
                        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_video_item, parent, false);
                        Intrinsics.checkNotNull(inflate2);
                        viewHolder = new VideoHolder(inflate2);
                    }
                } else {
                    View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_image_item, parent, false);
                    Intrinsics.checkNotNull(inflate3);
                    viewHolder = new ImageHolder(inflate3);
                }
            } else {
                View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_text_item, parent, false);
                Intrinsics.checkNotNull(inflate4);
                viewHolder = new TextHolder(inflate4);
            }
        } else {
            View inflate5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_audio_item, parent, false);
            Intrinsics.checkNotNull(inflate5);
            viewHolder = new AudioHolder(inflate5);
        }
        return viewHolder;
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The state fields are recomputed for every row before it is colored, so they always
        // describe the row being bound.
        int itemViewType = getItemViewType(position);
        List<? extends Option> list = options;
        Option item = list != null ? list.get(position) : null;
        List<? extends SolladorQuizUserRes> list2 = userResponses;
        // Only the first user response counts; a null or empty list leaves no answered option.
        SolladorQuizUserRes solladorQuizUserRes = (list2 != null && !list2.isEmpty()) ? list2.get(0) : null;
        selectedOptionId = (solladorQuizUserRes != null) ? solladorQuizUserRes.getOptionId() : null;
        String mark = solladorQuizUserRes != null ? solladorQuizUserRes.getMark() : null;
        // For example, mark "0.6" rounds to 1, while no response or a null mark gives 0. A
        // non-numeric mark makes parseFloat throw NumberFormatException.
        userMark = mark != null ? MathKt.roundToInt(Float.parseFloat(mark)) : 0;
        // Option marks round the same way: 0.4 becomes 0 and 1.5 becomes 2.
        selectedMark = item != null ? MathKt.roundToInt(item.getMark()) : 0;
        // Option type that picks the .jpg extension for image options.
        String str = "102";
        if (itemViewType != 0) {
            if (itemViewType != 1) {
                if (itemViewType != 2) {
                    // Video rows show only the selected state: green when selected, otherwise
                    // white with any color filter cleared. Marks and the user answer are ignored
                    // here.
                    if (itemViewType == 3) {
                        VideoHolder videoHolder = (VideoHolder) holder;
                        Intrinsics.checkNotNull(item);
                        ItemClickListener2 itemClickListener2 = optionListener;
                        boolean isSelected = item.isSelected();
                        if (isSelected) {
                            ConstraintLayout selectedLayout = videoHolder.videoLayout;
                            selectedLayout.setBackground(videoHolder.itemView.getContext().getDrawable(R.drawable.rounded_rect_green_small));
                        } else {
                            videoHolder.videoImage.clearColorFilter();
                            View view2 = videoHolder.videoLayout;
                            view2.setBackgroundColor(ContextCompat.getColor(videoHolder.itemView.getContext(), R.color.white));
                        }
                        // The click listener gets this row's position and the listener current at
                        // bind time.
                        videoHolder.videoLayout.setOnClickListener(new PositionClickListener(videoHolder, position, itemClickListener2));
                    }
                } else {
                    ImageHolder imageHolder = (ImageHolder) holder;
                    // Type "102" loads a .jpg; type "103", the other image type, loads a .png.
                    String extension = StringsKt.equals(item != null ? item.getOptionType() : null, str, false) ? ".jpg" : ".png";
                    ImageLoader imageLoader = ImageLoader.getInstance();
                    StringBuilder url = new StringBuilder();
                    // For example, image id 42 of type "102" ends in populated_images/42.jpg; a
                    // null id is appended as the text "null".
                    url.append("https://images.example/data/content/populated_images/");
                    url.append(item != null ? item.getOptionImageId() : null);
                    url.append(extension);
                    imageLoader.load(url.toString(), imageHolder.imageView);
                    ItemClickListener2 itemClickListener2 = optionListener;
                    Boolean isSelected1 = item != null ? Boolean.valueOf(item.isSelected()) : null;
                    // Throws if the item is null, which happens when options is null.
                    Intrinsics.checkNotNull(isSelected1);
                    // A selected image is green; in multi-select, a mark of zero or below then
                    // turns it red.
                    if (isSelected1) {
                        ConstraintLayout selectedLayout = imageHolder.imageLayout;
                        setItemBackground(imageHolder.adapter, selectedLayout, imageHolder.itemView, true);
                        if (imageHolder.adapter.multiSelect) {
                            Integer num = imageHolder.adapter.selectedMark;
                            Intrinsics.checkNotNull(num);
                            if (num.intValue() <= 0) {
                                ConstraintLayout wrongLayout = imageHolder.imageLayout;
                                setItemBackground(imageHolder.adapter, wrongLayout, imageHolder.itemView, false);
                            } else {
                                ConstraintLayout rightLayout = imageHolder.imageLayout;
                                setItemBackground(imageHolder.adapter, rightLayout, imageHolder.itemView, true);
                            }
                        }
                    } else {
                        // An unselected image starts white, then the checks below may turn it red
                        // or green.
                        ViewGroup plainLayout = imageHolder.imageLayout;
                        plainLayout.setBackgroundColor(ContextCompat.getColor(imageHolder.itemView.getContext(), R.color.white));
                        List<? extends SolladorQuizUserRes> list3 = imageHolder.adapter.userResponses;
                        // Red only when there is a user response, this option is the answered one,
                        // and the user mark is 0.
                        if (!(((list3 == null || list3.isEmpty()) ? 1 : 0) != 0 || !Intrinsics.areEqual(item.getOptionId(), imageHolder.adapter.selectedOptionId))) {
                            Integer answeredMark = imageHolder.adapter.userMark;
                            if (answeredMark != null && answeredMark.intValue() == 0) {
                                ConstraintLayout wrongLayout = imageHolder.imageLayout;
                                setItemBackground(imageHolder.adapter, wrongLayout, imageHolder.itemView, false);
                            }
                        }
                        // In multi-select, an option with a positive mark turns green even when
                        // unselected, overriding the red set just above.
                        if (imageHolder.adapter.multiSelect) {
                            Integer selectedMark = imageHolder.adapter.selectedMark;
                            Intrinsics.checkNotNull(selectedMark);
                            if (selectedMark > 0) {
                                ConstraintLayout layout = imageHolder.imageLayout;
                                setItemBackground(imageHolder.adapter, layout, imageHolder.itemView, true);
                            }
                        }
                    }
                    // The image listener selects this position and informs the listener, but only
                    // when the listener is non-null.
                    imageHolder.imageLayout.setOnClickListener(new ImageOptionClickListener(imageHolder, itemClickListener2, position));
                }
            } else {
                TextHolder textHolder = (TextHolder) holder;
                Intrinsics.checkNotNull(item);
                ItemClickListener2 itemClickListener22 = optionListener;
                String optionText = item.getOptionText();
                // Option text that contains "base64" is shown as an inline image instead of text.
                if (StringsKt.contains(optionText, "base64", false))
                {
                    // The image getter stores the decoded inline image in bitmapRef
                    Ref.ObjectRef<Bitmap> bitmapRef = new Ref.ObjectRef<>();
                    bitmapRef.element = null;
                    // The returned Spanned is discarded; only the bitmap captured by the getter is
                    // used.
                    Html.fromHtml(item.getOptionText(), 63, new TopicHtmlImageGetter(textHolder, bitmapRef), null);
                    Resources resources = textHolder.itemView.getContext().getResources();
                    Bitmap bitmap = bitmapRef.element;
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    textHolder.textImage.setImageDrawable(drawable);
                    // GONE (8) hides the text and VISIBLE (0) shows the image; the other branch
                    // swaps them back, which a recycled row needs.
                    textHolder.textView.setVisibility(8);
                    textHolder.textImage.setVisibility(0);
                } else {
                    TextView textView = textHolder.textView;
                    String optionText1 = item.getOptionText();
                    Intrinsics.checkNotNull(optionText1);
                    Spanned textSpannable = HtmlCompat.fromHtml(optionText1, 63);
                    textView.setText(StringsKt.trim(textSpannable));
                    textView.setVisibility(0);
                    textHolder.textImage.setVisibility(8);
                }
                // Same coloring rule as the image branch, applied through the holder's show
                // methods, which also set the text color.
                if (item.isSelected()) {
                    textHolder.showSelected();
                    if (textHolder.adapter.multiSelect) {
                        Integer optionMark = textHolder.adapter.selectedMark;
                        Intrinsics.checkNotNull(optionMark);
                        if (optionMark.intValue() <= 0) {
                            textHolder.showUnselected();
                        } else {
                            textHolder.showSelected();
                        }
                    }
                } else {
                    List<? extends SolladorQuizUserRes> list6 = textHolder.adapter.userResponses;
                    Integer answeredMark;
                    // Red for the answered option when the user mark is 0; otherwise grey text on
                    // a white background.
                    if (((list6 != null && !list6.isEmpty()) ? 0 : 1) == 0 && Intrinsics.areEqual(item.getOptionId(), textHolder.adapter.selectedOptionId)
                            && (answeredMark = textHolder.adapter.userMark) != null && answeredMark.intValue() == 0) {
                        textHolder.showUnselected();
                    } else {
                        textHolder.textView.setTextColor(ContextCompat.getColor(textHolder.itemView.getContext(), R.color.text_grey));
                        ConstraintLayout plainLayout = textHolder.textLayout;
                        plainLayout.setBackgroundColor(ContextCompat.getColor(textHolder.itemView.getContext(), R.color.white));
                    }
                    // Multi-select overrides with green for any option with a positive mark.
                    if (textHolder.adapter.multiSelect) {
                        Integer num2 = textHolder.adapter.selectedMark;
                        Intrinsics.checkNotNull(num2);
                        if (num2 > 0) {
                            textHolder.showSelected();
                        }
                    }
                }
                // Clicks go to DispatchPositionClickListener with this position and the current
                // listener.
                textHolder.textLayout.setOnClickListener(new DispatchPositionClickListener(textHolder, itemClickListener22, position));
            }
        } else {
            // Audio rows follow the image coloring rules but use the holder's show methods, and
            // also clear any color filter when unselected.
            AudioHolder audioHolder = (AudioHolder) holder;
            Intrinsics.checkNotNull(item);
            ItemClickListener2 itemClickListener23 = optionListener;
            boolean isSelected3 = item.isSelected();
            if (isSelected3)
            {
                audioHolder.showSelected();
                if (audioHolder.adapter.multiSelect) {
                    Integer num3 = audioHolder.adapter.selectedMark;
                    Intrinsics.checkNotNull(num3);
                    if (num3.intValue() <= 0) {
                        audioHolder.showUnselected();
                    } else {
                        audioHolder.showSelected();
                    }
                }
            } else {
                audioHolder.audioImage.clearColorFilter();
                ViewGroup plainLayout = audioHolder.audioLayout;
                plainLayout.setBackgroundColor(ContextCompat.getColor(audioHolder.itemView.getContext(), R.color.white));
                List<? extends SolladorQuizUserRes> list8 = audioHolder.adapter.userResponses;
                if (((list8 == null || list8.isEmpty()) ? 1 : 0) == 0 && Intrinsics.areEqual(item.getOptionId(), audioHolder.adapter.selectedOptionId)) {
                    Integer answeredMark = audioHolder.adapter.userMark;
                    if (answeredMark != null && answeredMark.intValue() == 0) {
                        audioHolder.showUnselected();
                    }
                }
                if (audioHolder.adapter.multiSelect) {
                    Integer optionMark = audioHolder.adapter.selectedMark;
                    Intrinsics.checkNotNull(optionMark);
                    if (optionMark.intValue() > 0) {
                        audioHolder.showSelected();
                    }
                }
            }
            // Clicks go to GuardedPositionClickListener with this position and the current
            // listener.
            audioHolder.audioLayout.setOnClickListener(new GuardedPositionClickListener(audioHolder, itemClickListener23, position));
        }
    }
}
