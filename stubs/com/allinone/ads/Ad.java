// Stand-in for the all-in-one ad mediation SDK: an ad that its listeners are told about.
package com.allinone.ads;

public interface Ad {
}
