// Stand-in for ConvenientBanner 2.0.x's CBViewHolderCreator: makes a Holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<VH extends Holder> {

    VH createHolder();
}
