package photo.collage.photoeditor.free;

public abstract interface PairCallback {
  /**
   * Told the empty slot whose add icon was tapped: 0-based as slot, 1-based as slotNumber.
   */
  public abstract void onSlotTapped(int slot, int slotNumber);
}
