/*
 * Reads the STEP file named by the first argument, prints every parsed object with its missing
 * mandatory attributes, totals them, and writes the model to the path in the second argument. The
 * engine builds its objects through the provider, and the provider's IFC4X2 access then checks
 * those objects.
 */
import com.welvorix.ifc4x2toolbox.ifc4x2.AttributeCheckReport;
import com.welvorix.ifc4x2toolbox.ifc4x2.InternalAccess;
import com.welvorix.ifc4x2toolbox.ifcmodel.IfcObjectFactoryProvider;
import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.parser.InternalAccessClassInterface;
import com.welvorix.step.parser.StepEngine;

import java.nio.file.Path;

/**
 * Reads an IFC4x2 file, prints each object with any mandatory attribute that is missing, and writes the model out again.
 * After the build: java -cp target/classes example/ReadWriteExample.java example/house.ifc out.ifc
 */
public class ReadWriteExample {
	public static void main(String[] args) throws Exception {
		IfcObjectFactoryProvider provider = new IfcObjectFactoryProvider();
		StepEngine engine = new StepEngine(provider);
		engine.read(Path.of(args[0]));

		InternalAccess internalAccess = (InternalAccess) provider.getInternalAccess("IFC4X2");
		int missing = 0;
		for (ClassInterface object : engine.getObjects()) {
			System.out.println(object.getStepLine());
			// Each parsed object must implement InternalAccessClassInterface, or this cast throws
			// ClassCastException.
			AttributeCheckReport report = internalAccess.checkDemandedAttributes((InternalAccessClassInterface) object);
			// demandedAttributes and isNotNull are read by the same index. For example, an
			// IfcActorRole with a null Role yields the single entry "Role" with false, which is
			// counted once.
			for (int i = 0; i < report.demandedAttributes.size(); i++) {
				if (!report.isNotNull.get(i)) {
					System.out.println("    missing mandatory attribute: " + report.demandedAttributes.get(i));
					missing++;
				}
			}
		}
		System.out.println(engine.getObjects().size() + " objects read from " + args[0] + ", " + missing + " mandatory attributes missing");

		engine.write(Path.of(args[1]));
		System.out.println("written to " + args[1]);
		engine.destruct();
	}
}
