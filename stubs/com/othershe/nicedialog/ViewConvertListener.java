/** Stand-in for NiceDialog (com.othershe.nicedialog): callback that fills in a NiceDialog's views once its layout is inflated. */
package com.othershe.nicedialog;

public abstract class ViewConvertListener {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
