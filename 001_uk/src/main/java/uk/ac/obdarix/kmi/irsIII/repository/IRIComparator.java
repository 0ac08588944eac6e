/*
 * Orders IRIs by the lexicographic order of their toString forms; non-IRI arguments throw
 * ClassCastException.
 */
package uk.ac.obdarix.kmi.irsIII.repository;

import java.util.Comparator;

import org.wsmo.common.IRI;

public class IRIComparator implements Comparator {

    public int compare(Object o1, Object o2) {
        IRI id1 = (IRI) o1;
        IRI id2 = (IRI) o2;
        return id1.toString().compareTo(id2.toString());
    }
}
