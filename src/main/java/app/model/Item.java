/*
 * Plain data holder for an item with a nullable Long id, a name, a path and an integer type
 * defaulting to 0. The id can be left out at construction and set later through setId.
 */
package app.model;

public class Item {
  public Long id;
  public String name;
  public String path;
  public int type = 0;

  public Item() {
  }

  public Long getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public int getType() {
    return this.type;
  }

  public String getPath() {
    return this.path;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Item(String name, String path, int type) {
    this.name = name;
    this.path = path;
    this.type = type;
  }

  public Item(Long id, String name, String path, int type) {
    this.id = id;
    this.name = name;
    this.path = path;
    this.type = type;
  }
}
