package billiards.gui.general;

/**
 * Implementations are notified with no arguments and read the new transform back from the manager.
 */
public interface TransformChangedListener {
  
  /**
   * Invoked whenever the transform has changed.
   */
  public void transformChanged();
  
}
