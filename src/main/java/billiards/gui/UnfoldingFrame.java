package billiards.gui;

import algebra.number.Complex;
import algebra.structure.ToDoubleConverter;

import billiards.geometry.IndexPair;
import billiards.geometry.Polygon;
import billiards.geometry.billiards.ConvexPolygonalBilliardTable;
import billiards.geometry.similarity.SimilarityDevelopment;
import billiards.gui.general.TransformChangedListener;
import billiards.gui.general.TransformManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A window showing the unfolding of an orbit type in a billiard table, and the periodic billiard
 * path of that type where one exists.
 */
public class UnfoldingFrame<F> extends JFrame {

  /** The developed polygons; the last one is the first moved by the type's monodromy. */
  final List<Polygon<Complex<F>>> polygons = new ArrayList<Polygon<Complex<F>>>();
  
  /** The end points of the path, or null where the type has no path. */
  final Complex<F> path_start, path_end;
  
  private final ToDoubleConverter<F> converter;
  private final TransformManager transform_manager;

  /**
   * @param converter turns field elements into doubles for drawing
   * @param table the billiard table
   * @param path the sides of the orbit type, in polygon 0
   */
  public UnfoldingFrame(ToDoubleConverter<F> converter, ConvexPolygonalBilliardTable<F> table,
          List<IndexPair<Integer>> path) {
    this.converter = converter;
    // Walks the type as pathStart does, so the drawn polygons match the computed path.
    SimilarityDevelopment<F, Integer> development = new SimilarityDevelopment<F, Integer>(table, path.get(0));
    for (IndexPair<Integer> i_pair : path) {
      development.setEdge(i_pair.edge_index);
      // Added before crossing, so polygon k is the one in which the k-th side is hit.
      polygons.add(development.getDevelopedPolygon());
      development.moveAcross();
    }
    // One more polygon after the last crossing: the first polygon moved by the type's monodromy,
    // where the drawn path ends.
    polygons.add(development.getDevelopedPolygon());
    path_start = table.pathStart(path);
    // When pathStart found a path, the monodromy is a translation and the end is the start moved
    // by v.
    path_end = path_start == null ? null : development.getMonodromy().act(path_start);

    final JPanel panel = new JPanel() {
      @Override
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(Color.BLACK);
        for (Polygon<Complex<F>> polygon : polygons) {
          Path2D.Double shape = new Path2D.Double();
          shape.moveTo(x(polygon.getVertex(0)), y(polygon.getVertex(0)));
          for (int i = 1; i < polygon.numSides(); i++) {
            shape.lineTo(x(polygon.getVertex(i)), y(polygon.getVertex(i)));
          }
          shape.closePath();
          // Shapes are built in field coordinates and moved by the current view transform on each
          // paint, so zoom and pan need no rebuild.
          g2.draw(transform_manager.getTransform().createTransformedShape(shape));
        }
        if (path_start != null) {
          g2.setColor(Color.RED);
          g2.setStroke(new BasicStroke(2));
          g2.draw(transform_manager.getTransform().createTransformedShape(new Line2D.Double(
                  x(path_start), y(path_start), x(path_end), y(path_end))));
        }
      }
    };
    panel.setBackground(Color.WHITE);
    getContentPane().add(panel);

    // The bounding box of the unfolding, widened by a tenth so that its outer sides stay visible.
    Complex<F> first = polygons.get(0).getVertex(0);
    // A zero-size box at a real vertex, so each add only widens it around actual points.
    Rectangle2D box = new Rectangle2D.Double(x(first), y(first), 0, 0);
    for (Polygon<Complex<F>> polygon : polygons) {
      for (int i = 0; i < polygon.numSides(); i++) {
        box.add(new Point2D.Double(x(polygon.getVertex(i)), y(polygon.getVertex(i))));
      }
    }
    // Assigned only here, once the box is known. paintComponent reads this field.
    transform_manager = new TransformManager(panel, box);
    transform_manager.scale(1.1);
    transform_manager.setListener(new TransformChangedListener() {
      public void transformChanged() {
        panel.repaint();
      }
    });
  }

  /**
   * Values stay in F and become doubles only for drawing.
   */
  private double x(Complex<F> z) {
    return converter.toDouble(z.re());
  }

  private double y(Complex<F> z) {
    return converter.toDouble(z.im());
  }
}
