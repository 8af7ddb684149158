package f.b.a;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.PerformanceTracker;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class d {

  public Map<String, List<Layer>> c_3;
  public Map<String, LottieImageAsset> d;
  public Map<String, Font> e;
  public List<Marker> f_4;
  public SparseArrayCompat<FontCharacter> g;
  public LongSparseArray<Layer> h;
  public List<Layer> i;
  public Rect j;
  public float k;
  public float l;
  public float m;
  public boolean n;
  public final PerformanceTracker a = new PerformanceTracker();
  public final HashSet<String> b = new HashSet<>();
  public int o = 0;

  /** Finds a marker by name, ignoring case and a trailing carriage return. */
  public Marker d(String name) {
    // f_4 must be non-null. The first match in list order wins, and null means nothing matched.
    for (int i = 0, count = f_4.size(); i < count; i++) {
      Marker font = f_4.get(i);
      if (font.matchesName(name)) {
        return font;
      }
    }
    return null;
  }

  public Layer e(long id){
    return h.get(id, null);
  }

  public void a(String warning) {
    Logger.warning(warning);
    // The set keeps each distinct warning text only once.
    b.add(warning);
  }

  public float b() {
    // Computes (l - k) / m * 1000, truncated by the long cast. For example, k=0, l=90, m=30 gives
    // 3000.
    return  (long) ((c() / m) * 1000);
  }

  public float c() {
    return l - k;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : i) {
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }
}
