/*
 * Single-constant enum whose createKeyTemplate passes the fixed name AES256_GCM to TemplateFactory
 * and returns the result.
 */
package unnamed;

public enum AeadKeyTemplate {
  AES256_GCM;

  private final String mAeadKeyTemplateName;

  AeadKeyTemplate() {
    this.mAeadKeyTemplateName = "AES256_GCM";
  }

  public final KeyTemplate createKeyTemplate() {
    return TemplateFactory.create(this.mAeadKeyTemplateName);
  }
}
