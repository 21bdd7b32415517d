/*
 * Runs one full client session against a Negotiator and Telemetry server at the host:port in the
 * first argument. It reads an AST file, opens a new project and obsId, derives an app ID from the
 * AST, links the two, fetches the observability URL and publishes one metric for each trailing
 * name=value argument. Each step needs an ID from an earlier step, so the calls must run in this
 * order over one shared channel. On success it prints the IDs, URL and metric count; a failed call
 * exits with status 1.
 */
package io.ballerina.observe.choreo.example;

import io.ballerina.observe.choreo.gen.NegotiatorGrpc;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest;
import io.ballerina.observe.choreo.gen.TelemetryGrpc;
import io.ballerina.observe.choreo.gen.TelemetryOuterClass.Metric;
import io.ballerina.observe.choreo.gen.TelemetryOuterClass.MetricsPublishRequest;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.StatusRuntimeException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Example client: registers an application under a new obsId and publishes a few metrics.
 */
public final class ExampleClient {

  public static void main(String[] args) throws Exception {
    // Missing arguments exit with 2, so a usage error can be told apart from a failed RPC, which
    // exits with 1.
    if (args.length < 2) {
      System.err.println("usage: ExampleClient <host:port> <ast-file> [name=value ...]");
      System.exit(2);
    }
    // Files.readString decodes the whole file as UTF-8 before any channel exists, so a missing or
    // unreadable file throws out of main without opening a connection.
    String ast = Files.readString(Path.of(args[1]));
    // usePlaintext turns off TLS, so the target must be a server that accepts unencrypted
    // connections, for example "localhost:50051".
    ManagedChannel channel = ManagedChannelBuilder.forTarget(args[0]).usePlaintext().build();
    try {
      NegotiatorGrpc.NegotiatorBlockingStub negotiator = NegotiatorGrpc.newBlockingStub(channel);
      // The default request leaves the project secret empty; the tests show that an empty secret
      // asks for a brand-new project.
      GetObsIdAndProjectSecretResponse ids = negotiator.getObsIdAndProjectSecret(
          GetObsIdAndProjectSecretRequest.getDefaultInstance());
      String appId = negotiator.getApplicationId(
          GetAppIdRequest.newBuilder().setAst(ast).build()).getAppId();
      negotiator.linkApplication(
          LinkApplicationRequest.newBuilder().setObsId(ids.getObsId()).setAppId(appId).build());
      String url = negotiator.getObservabilityUrl(
          GetObservabilityUrlRequest.newBuilder().setObsId(ids.getObsId()).build()).getObsUrl();

      MetricsPublishRequest.Builder metrics = MetricsPublishRequest.newBuilder().setObsId(ids.getObsId());
      // Every metric in this batch shares one wall-clock timestamp in milliseconds.
      long now = System.currentTimeMillis();
      for (int i = 2; i < args.length; i++) {
        // The limit of 2 splits only at the first '=': "cpu=0.5" gives name "cpu" and value 0.5.
        // An argument without '=' gives a one-element array, and pair[1] then throws
        // ArrayIndexOutOfBoundsException. A non-numeric value throws NumberFormatException.
        // Neither is a StatusRuntimeException, so they escape main rather than reaching the catch
        // below.
        String[] pair = args[i].split("=", 2);
        metrics.addMetrics(Metric.newBuilder()
            .setName(pair[0]).setValue(Double.parseDouble(pair[1])).setTimestamp(now));
      }
      // With no name=value arguments, an empty batch is still published for the obsId.
      TelemetryGrpc.newBlockingStub(channel).publishMetrics(metrics.build());

      System.out.println("obsId: " + ids.getObsId());
      System.out.println("project secret: " + ids.getProjectSecret());
      System.out.println("appId: " + appId);
      System.out.println("URL: " + url);
      System.out.println("metrics sent: " + metrics.getMetricsCount());
    } catch (StatusRuntimeException e) {
      // Prints the gRPC status code and its description, which can be null.
      System.err.println("call failed: " + e.getStatus().getCode() + ": " + e.getStatus().getDescription());
      System.exit(1);
    } finally {
      // shutdownNow cancels any call still in flight. It runs on success and on exceptions that
      // escape main.
      channel.shutdownNow();
    }
  }
}
