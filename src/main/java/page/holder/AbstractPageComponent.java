package page.holder;

import interaction.InteractiveArea;

/*
  * base component class
  *
  */
public abstract class AbstractPageComponent extends InteractiveArea {
}
