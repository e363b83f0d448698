package de.cybelix.fbv.bmg.tools.printer;

import java.awt.Shape;

/**
 * This map provides 2D shape symbols in the unit coordinates [-0.5, 0.5][-0.5, 0.5]
 * at origin for painting reference points as symbols in a user defined size.
 * Note, that the symbols must be scaled by an affine transformation.
 */
public enum SymbolMap{

    /**
     * Each constant looks up its shape by name once, when the enum is initialized; a name missing
     * from SymbolTypes would leave the constant holding null.
     */
    DOT         ( SymbolTypes.get("Dot")            ),
    LINE        ( SymbolTypes.get("Line")           ),
    TRIANGLE    ( SymbolTypes.get("Triangle")       ),
    RECTANGLE   ( SymbolTypes.get("Rectangle")      ),
    PENTAGON    ( SymbolTypes.get("Pentagon")       ),
    HEXAGON     ( SymbolTypes.get("Hexagon")        ),
    OCTOGON     ( SymbolTypes.get("Octogon")        ),
    QUARTER_ARC ( SymbolTypes.get("QuarterArc")     ),
    HALF_ARC    ( SymbolTypes.get("HalfArc")        ),
    THREE_QUARTER_ARC ( SymbolTypes.get("ThreeQuarterArc") ),
    QUARTER_PIE ( SymbolTypes.get("QuarterPie")     ),
    HALF_PIE    ( SymbolTypes.get("HalfPie")        ),
    THREE_QUARTER_PIE ( SymbolTypes.get("ThreeQuarterPie") ),
    CIRCLE   ( SymbolTypes.get("Circle")      ),
    CROSS   ( SymbolTypes.get("Cross")      ),
    HEXSTAR   ( SymbolTypes.get("HexStar")      ),
    OCTSTAR   ( SymbolTypes.get("OctStar")      ),
    SIMPLE_ARROW   ( SymbolTypes.get("SimpleArrow")      ),
    HALF_ARROW   ( SymbolTypes.get("HalfArrow")      ),
    FILLED_ARROW   ( SymbolTypes.get("FilledArrow")      );

    private final Shape shape;

    /**
     * The shape is shared by every caller, so callers must apply their scaling transform when
     * drawing rather than change the shape itself.
     */
    SymbolMap(Shape shape) {
        this.shape = shape;
    }

    /**
     * Returns the unit symbol shape.
     *
     * @return the unit symbol shape
     */
    public Shape get() {
        return this.shape;
    }
}
