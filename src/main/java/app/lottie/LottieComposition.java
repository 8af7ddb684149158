package app.lottie;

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

/**
 * Parsed animation data: layers, assets, markers and timing. Frame values are in animation frames,
 * and getDuration turns them into milliseconds.
 */
public class LottieComposition {

  public Map<String, List<Layer>> precomps;
  public Map<String, LottieImageAsset> images;
  public Map<String, Font> fonts;
  public List<Marker> markers;
  public SparseArrayCompat<FontCharacter> characters;
  public LongSparseArray<Layer> layerMap;
  public List<Layer> layers;
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public boolean n;
  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  public final HashSet<String> warnings = new HashSet<>();
  public int o = 0;

  /** Finds a marker by name, ignoring case and a trailing carriage return. */
  public Marker getMarker(String name) {
    // markers must be non-null. The first match in list order wins, and null means nothing matched.
    for (int i = 0, count = markers.size(); i < count; i++) {
      Marker marker = markers.get(i);
      if (marker.matchesName(name)) {
        return marker;
      }
    }
    return null;
  }

  public Layer layerModelForId(long id){
    // Returns null when no layer has this id.
    return layerMap.get(id, null);
  }

  public void addWarning(String warning) {
    Logger.warning(warning);
    // The set keeps each distinct warning text only once.
    warnings.add(warning);
  }

  public float getDuration() {
    // Computes (endFrame - startFrame) / frameRate * 1000, truncated by the long cast. For example,
    // startFrame 0, endFrame 90 and frameRate 30 give 3000.
    return  (long) ((getDurationFrames() / frameRate) * 1000);
  }

  public float getDurationFrames() {
    // This is negative when endFrame lies before startFrame.
    return endFrame - startFrame;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    // layers must be set before toString is called.
    for (Layer layer : layers) {
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }
}
