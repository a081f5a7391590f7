/**
 * Sets the default namespace and qualified element form for every JAXB type in this package.
 */
@XmlSchema(namespace = "org.w3._2003._05.soap-envelope", elementFormDefault = XmlNsForm.QUALIFIED)
package org.w3._2003._05.soap_envelope;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
