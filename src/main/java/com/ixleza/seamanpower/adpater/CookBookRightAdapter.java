/*
 * Raw ListBaseAdapter subclass for the cookbook's right-hand list, adding no members.
 */
package com.ixleza.seamanpower.adpater;

import com.ixleza.seamanpower.common.ListBaseAdapter;

public class CookBookRightAdapter extends ListBaseAdapter {


}
