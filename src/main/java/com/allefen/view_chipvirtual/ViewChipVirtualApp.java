/*
 * Chip virtual view module, built directly from a context and the chip virtual core factory, with
 * no builder. Both values stay fixed for the object's life.
 */
package com.allefen.view_chipvirtual;

import android.content.Context;

import com.allefen.core_chipvirtual.ioc.CCVServiceFactory;

public class ViewChipVirtualApp {

  private final Context context;
  private final CCVServiceFactory coreChipVirtualFactory;

  public ViewChipVirtualApp(Context context, CCVServiceFactory coreChipVirtualFactory) {
    this.context = context;
    this.coreChipVirtualFactory = coreChipVirtualFactory;
  }
}
