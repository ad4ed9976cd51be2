package photo.collage.photoeditor.free;

public abstract interface PairCallback {
  /**
   * Receives two ints together; what a and b mean is up to each caller.
   */
  public abstract void onValuesChanged(int a, int b);
}
