/*
 * Checks that the generated gRPC descriptors of Negotiator and Telemetry match their protobuf
 * schema descriptors. For each service it compares the full name and the method count. For each
 * method it compares the method name and checks that the request and response message types agree
 * with the marshallers' prototype messages.
 */
package io.ballerina.observe.choreo.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import org.junit.jupiter.api.Test;

/**
 * Job 12: the service descriptors of both classes resolve to the schemas' services and methods.
 */
class SchemaReflectionTest {

  @Test
  void serviceDescriptorsResolveToTheSchemas() {
    for (ServiceDescriptor service : new ServiceDescriptor[] {
        NegotiatorGrpc.getServiceDescriptor(), TelemetryGrpc.getServiceDescriptor()}) {
      // The cast throws ClassCastException, and so fails the test, if a service's schema
      // descriptor is not protobuf-backed.
      Descriptors.ServiceDescriptor proto =
          ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor();
      assertNotNull(proto, service.getName());
      assertEquals(service.getName(), proto.getFullName());
      // Equal counts, together with the per-method checks below, mean that no schema method is
      // missing from the gRPC descriptor.
      assertEquals(proto.getMethods().size(), service.getMethods().size(), service.getName());
      for (MethodDescriptor<?, ?> method : service.getMethods()) {
        Descriptors.MethodDescriptor protoMethod =
            ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
        assertNotNull(protoMethod, method.getFullMethodName());
        assertEquals(method.getBareMethodName(), protoMethod.getName());
        assertEquals(protoMethod.getInputType(), prototype(method.getRequestMarshaller()));
        assertEquals(protoMethod.getOutputType(), prototype(method.getResponseMarshaller()));
      }
    }
  }

  /**
   * Gets the message type a marshaller produces. The marshaller must be a PrototypeMarshaller, as
   * protobuf marshallers are, and its prototype must be a protobuf Message.
   */
  private static Descriptors.Descriptor prototype(MethodDescriptor.Marshaller<?> marshaller) {
    return ((Message) ((MethodDescriptor.PrototypeMarshaller<?>) marshaller).getMessagePrototype())
        .getDescriptorForType();
  }
}
