package com.dordetec.commonlib.dialog;

import android.view.View;

/**
 * This forwards a view click, together with the stored dialog, to one of CalendarDialog's static
 * handlers, chosen by kind.
 */
public final class CalendarClickListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View view)
  {
    // kind 0 goes to the first handler, any other value to the second
    switch(this.kind)
    {
      case 0:
        CalendarDialog.onPrimaryClick(this.dialog, view);
        break;
      default:
        CalendarDialog.onSecondaryClick(this.dialog, view);
    }
  }

  public CalendarClickListener(CalendarDialog dialog, int kind)
  {
    this.kind = kind;
    this.dialog = dialog;
  }

  public final int kind;
  public final CalendarDialog dialog;
}
