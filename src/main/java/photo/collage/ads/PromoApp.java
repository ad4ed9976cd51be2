package photo.collage.ads;

/** One promoted app: its store link and its icon URL. */
public class PromoApp {
	public String link;
	public String icon;
}
