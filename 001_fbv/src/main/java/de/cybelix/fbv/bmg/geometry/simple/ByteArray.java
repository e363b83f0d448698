/*
 * Wraps a byte array as a Binary value, storing the array reference as given.
 */
package de.cybelix.fbv.bmg.geometry.simple;

import de.cybelix.fbv.ogc.geometry.simple.Binary;

public class ByteArray implements Binary {

    byte [] bytes;
    
    public ByteArray(byte [] bytes) {
	this.bytes=bytes;
    }
    
}
