package f.b.a;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class d {

  public Map<String, List<f.b.a.z.l.e>> c_3;
  public Map<String, k_2> d;
  public Map<String, f.b.a.z.c> e;
  public List<f.b.a.z.h_2> f_4;
  public h.e.i_2<f.b.a.z.d> g;
  public h.e.e<f.b.a.z.l.e> h;
  public List<f.b.a.z.l.e> i;
  public Rect j;
  public float k;
  public float l;
  public float m;
  public boolean n;
  public final s a = new s();
  public final HashSet<String> b = new HashSet<>();
  public int o = 0;

  /** Finds a font by name, ignoring case and a trailing carriage return. */
  public f.b.a.z.h_2 d(String name) {
    // f_4 must be non-null. The first match in list order wins, and null means nothing matched.
    for (int i = 0, count = f_4.size(); i < count; i++) {
      f.b.a.z.h_2 font = f_4.get(i);
      if (font.a.equalsIgnoreCase(name) ) {
        return font;
      }

      if (font.a.endsWith("\r")) {
        if (font.a.substring(0, font.a.length() - 1).equalsIgnoreCase(name)) {
          return font;
        }
      }
    }
    return null;
  }

  public f.b.a.z.l.e e(long id){
    return h.g(id, null);
  }

  public void a(String warning) {
    f.b.a.c0.c.b(warning);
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
    for (f.b.a.z.l.e layer : i) {
      sb.append(layer.a("\t"));
    }
    return sb.toString();
  }
}
