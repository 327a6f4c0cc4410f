/**
 * Wraps an object with a type flag string; its text is the wrapped object's own toString.
 */
class CDNode
{

 protected  Object kType;

 protected  String flagClass;

  public CDNode(Object ktype, String flag)
  { this.flagClass = flag;
    this.kType = ktype;
  }

  public Object getObject()
  {  return kType;   }

  public String getObjectTyp()
  {   return flagClass;  }

  public String toString()
  {
    return kType.toString();
  }

}
