package billiards.gui.general;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Maps a logical rectangle (y up) onto a component (y down), kept centered and uniformly scaled to
 * fit whenever the component is resized or the box changes.
 */
public class TransformManager {

  /**The rectangle that the visualization is meant to fit.*/
  private Rectangle2D display_box;
  
  /**The Listener used to tell when the JFrame (or Component) resized.*/
  private class Listener implements ComponentListener {

    public Listener() {}
    
    public void componentHidden(ComponentEvent e) {}

    public void componentMoved(ComponentEvent e) {}

    public void componentResized(ComponentEvent e) {
      updateTransform();
    }

    public void componentShown(ComponentEvent e) {}
    
  }
  
  private AffineTransform current_transform;
  private Component c;

  /**
   * Construct a TransformManager for the specified component. Whenever the
   * component is resized, the transform will be correspondingly scaled to fit
   * display_box as large as possible inside the current component size.
   *
   * @param component The component that the TransformManager is managing.
   * @param initial_box The rectangle to fill the component with.
   */
  public TransformManager(Component component, Rectangle2D initial_box) {
    current_transform = new AffineTransform();
    c = component;
    display_box = initial_box;
    // Resizes recompute the transform through this listener. No TransformChangedListener can be
    // set yet, so the initial update below notifies nobody.
    component.addComponentListener(new Listener());
    updateTransform();
  }

  private TransformChangedListener listener = null;
  
  public void setListener(TransformChangedListener listener) {
    this.listener = listener;
  }
  
  public Rectangle2D getDisplayBox() {
    return display_box;
  }
  
  /**
   * WARNING! This will destructively change this transform!
   */
  public void setDisplayBox(Rectangle2D box) {
    display_box = box;
    updateTransform();
  }
  
  /**
   * Updates the transform to correspond to the change in the size of the
   * component (or display_box).
   */
  private void updateTransform() {
    // The steps are applied in order: move the box center to the origin, scale uniformly, flip y,
    // then move to the component center. For example, with box (0,0,10,5) in a 200x50 component,
    // the scale is min(20,10)=10 and the point (5,2.5) maps to (100,25).
    AffineTransform trans = AffineTransform.getTranslateInstance(
            -display_box.getCenterX(), -display_box.getCenterY());

    double scale;
    // A zero extent on either side of an axis drops that axis from the fit. If both axes drop out,
    // the scale stays 1, which avoids division by zero.
    if (display_box.getWidth() == 0.0 || c.getWidth() == 0) {
      if (display_box.getHeight() == 0.0 || c.getHeight() == 0) {
        scale = 1;
      } else {
        scale = c.getHeight() / display_box.getHeight();
      }
    } else {
      if (display_box.getHeight() == 0.0 || c.getHeight() == 0) {
        scale = c.getWidth() / display_box.getWidth();
      } else {
        scale = Math.min(c.getWidth() / display_box.getWidth(),
                c.getHeight() / display_box.getHeight());
      }
    }
    
    trans.preConcatenate(AffineTransform.getScaleInstance(scale, scale));
    trans.preConcatenate(AffineTransform.getScaleInstance(1, -1));
    // Integer division, so odd component sizes put the center half a pixel toward the top-left.
    trans.preConcatenate(AffineTransform.getTranslateInstance(c.getWidth() / 2,
            c.getHeight() / 2));
    // This assigns a new object, so a transform fetched earlier through getTransform keeps the old
    // mapping.
    current_transform = trans;
    
    if (listener != null) {
      listener.transformChanged();
    }
  }

  /**
   * Converts a point from "Mathematical" coordinates to screen coordinates.
   *
   * @param p The point in logical coordinates to convert to screen coordinates.
   * @return A transformed copy of p.
   */
  public Point2D toScreenCoordinates(Point2D p) {
    return current_transform.transform(p, null);
  }

  /**
   * Converts a point from screen coordinates to "mathematical" coordinates.
   *
   * @param p The point in screen coordinate to convert to logical coordinates.
   * @return A transformed copy of p.
   */
  public Point2D toMathCoordinates(Point2D p) {
    try {
      return current_transform.inverseTransform(p, null);
    } catch (NoninvertibleTransformException ex) {
      System.err.println("TransformManager failed to invert the current_transform in the toMathCoordinates() method.");
      // On failure, the origin is returned instead of throwing.
      return new Point2D.Double(0,0);
    }
  }
  
  public AffineTransform getTransform() {
    return current_transform;
  }
    
  /**
   * Scales the box about origin so that origin keeps its place. For example, minX 0 with origin x
   * 10 and scale 2 gives minX -10. Non-positive scales are ignored.
   */
  public void scale(double scale, Point2D origin) {
    if (scale > 0) {
      Rectangle2D newBox = new Rectangle2D.Double(
              scale * (display_box.getMinX() - origin.getX()) + origin.getX(),
              scale * (display_box.getMinY() - origin.getY()) + origin.getY(),
              scale * display_box.getWidth(), scale * display_box.getHeight()
      );
      setDisplayBox(newBox);
    }
  }
  
  public void scale(double scale) {
    scale(scale, new Point2D.Double(display_box.getCenterX(),
                                    display_box.getCenterY()));
  }
  
}
