/*
 * Lights the finished level image with up to four flashlight beams in one full-screen deferred
 * shader pass. At the AFTER_SKY stage it saves the view and projection matrices. At AFTER_LEVEL it
 * gathers active flashlights, taking the local player's first and then nearby players, and copies
 * the main target's color and depth into an offscreen target. It then feeds the shader the inverse
 * view-projection plus each light's origin, direction, intensity and range, and draws.
 * registerShader's callback must have filled the uniform handles before a frame draws, and the GL
 * state changed for the pass is put back afterwards.
 */
package org.garrobex;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.belvotia.FlashlightItem;
import org.joml.Matrix4f;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

@Mod.EventBusSubscriber(modid = "radmod", value = Dist.CLIENT)
public final class FlashlightShaderRenderer {
    /**
     * Tied to the shader's uniform layout, which has one LightOrigin and one LightDirection
     * uniform per index 0–3. collectLights stops at this count.
     */
    private static final int MAX_LIGHTS = 4;
    /**
     * Range in blocks of the local beam; remoteRange also uses it as the ceiling for remote beams.
     */
    private static final double MAX_RANGE = 48.0D;
    /**
     * Squared, so it can be compared with m_20238_ directly; remote players beyond 96 blocks of
     * the camera are skipped.
     */
    private static final double MAX_RENDER_DISTANCE_SQR = 96.0D * 96.0D;
    private static final float BASE_INTENSITY = 0.68F;
    /**
     * Written at AFTER_SKY and read at AFTER_LEVEL of the same frame; matricesReady pairs the two
     * stages.
     */
    private static final Matrix4f SAVED_VIEW_MATRIX = new Matrix4f();
    private static final Matrix4f SAVED_PROJECTION_MATRIX = new Matrix4f();
    private static final Uniform[] LIGHT_ORIGIN_UNIFORMS = new Uniform[MAX_LIGHTS];
    private static final Uniform[] LIGHT_DIRECTION_UNIFORMS = new Uniform[MAX_LIGHTS];

    /**
     * Stays null until the registerShader callback runs, and onRenderLevelStage returns early
     * while it is null. This means the uniform fields below are never used unset.
     */
    private static ShaderInstance flashlightShader;
    private static Uniform inverseViewProjectionUniform;
    private static Uniform screenSizeUniform;
    private static Uniform lightCountUniform;
    private static TextureTarget sceneCopy;
    private static boolean matricesReady;

    public static void registerShader(RegisterShadersEvent event) throws IOException {
        ShaderInstance shader = new ShaderInstance(
                event.getResourceProvider(),
                ResourceLocation.fromNamespaceAndPath("radmod", "flashlight_deferred"),
                DefaultVertexFormat.f_85814_);
        // The handles are looked up by name once, when the shader loads. Index i of each array
        // matches the uniforms LightOrigin{i} and LightDirection{i}.
        event.registerShader(shader, loadedShader -> {
            flashlightShader = loadedShader;
            inverseViewProjectionUniform = loadedShader.m_173348_("InvViewProjMat");
            screenSizeUniform = loadedShader.m_173348_("ScreenSize");
            lightCountUniform = loadedShader.m_173348_("LightCount");
            for (int i = 0; i < MAX_LIGHTS; i++) {
                LIGHT_ORIGIN_UNIFORMS[i] = loadedShader.m_173348_("LightOrigin" + i);
                LIGHT_DIRECTION_UNIFORMS[i] = loadedShader.m_173348_("LightDirection" + i);
            }
        });
    }

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_SKY) {
            SAVED_VIEW_MATRIX.set(event.getPoseStack().m_85850_().m_252922_());
            SAVED_PROJECTION_MATRIX.set(event.getProjectionMatrix());
            matricesReady = true;
            return;
        }
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_LEVEL) {
            return;
        }
        // Clearing the flag consumes this frame's matrices. A frame whose AFTER_SKY stage did not
        // fire then draws nothing instead of reusing stale matrices.
        if (!matricesReady) {
            return;
        }
        matricesReady = false;

        Minecraft minecraft = Minecraft.m_91087_();
        ClientLevel level = minecraft.f_91073_;
        LocalPlayer localPlayer = minecraft.f_91074_;
        ShaderInstance shader = flashlightShader;
        if (level == null || localPlayer == null || shader == null) {
            return;
        }

        float partialTick = event.getPartialTick();
        // The flicker clock passed to beamIntensity; adding partialTick keeps it moving between
        // ticks.
        float time = (level.m_46467_() + partialTick) / 20.0F;
        Vec3 cameraPosition = event.getCamera().m_90583_();

        List<ProjectedLight> lights = collectLights(minecraft, level, localPlayer, cameraPosition, partialTick, time);
        if (lights.isEmpty()) {
            return;
        }

        RenderTarget mainTarget = minecraft.m_91385_();
        // The shader reads the scene and depth from a copy, because a framebuffer cannot be
        // sampled while it is also the draw target.
        TextureTarget copyTarget = prepareSceneCopy(mainTarget);
        copyScene(mainTarget, copyTarget);

        mainTarget.m_83947_(true);

        // Projection times view, then inverted, lets the shader turn a screen position plus depth
        // back into a position in the space the lights are given in.
        Matrix4f inverseViewProjection = new Matrix4f(SAVED_PROJECTION_MATRIX)
                .mul(SAVED_VIEW_MATRIX)
                .invert();
        inverseViewProjectionUniform.m_5679_(inverseViewProjection);
        screenSizeUniform.m_7971_(mainTarget.f_83917_, mainTarget.f_83918_);
        lightCountUniform.m_142617_(lights.size());
        for (int i = 0; i < MAX_LIGHTS; i++) {
            if (i < lights.size()) {
                ProjectedLight light = lights.get(i);
                // Origins are made camera-relative before the cast to float, which keeps precision
                // far from the world origin. Intensity travels in the w component.
                Vec3 relativeOrigin = light.origin().m_82546_(cameraPosition);
                LIGHT_ORIGIN_UNIFORMS[i].m_5805_((float) relativeOrigin.f_82479_, (float) relativeOrigin.f_82480_,
                        (float) relativeOrigin.f_82481_, light.intensity());
                // Range travels in the w component of the direction.
                LIGHT_DIRECTION_UNIFORMS[i].m_5805_((float) light.direction().f_82479_,
                        (float) light.direction().f_82480_,
                        (float) light.direction().f_82481_, light.range());
            } else {
                // Unused slots get zero intensity and a unit direction with range 1, so no values
                // from an earlier frame's lights linger. LightCount also tells the shader how many
                // slots are live.
                LIGHT_ORIGIN_UNIFORMS[i].m_5805_(0.0F, 0.0F, 0.0F, 0.0F);
                LIGHT_DIRECTION_UNIFORMS[i].m_5805_(0.0F, 0.0F, 1.0F, 1.0F);
            }
        }

        shader.m_173350_("SceneSampler", copyTarget.m_83975_());
        shader.m_173350_("DepthSampler", copyTarget.m_83980_());
        drawDeferredLight(shader);
    }

    /**
     * Adds the local player's light first, so it always gets a slot when on. Other players fill
     * the remaining slots in m_6907_ order until MAX_LIGHTS, and any beyond that are dropped.
     */
    private static List<ProjectedLight> collectLights(Minecraft minecraft, ClientLevel level, Player localPlayer,
            Vec3 cameraPosition, float partialTick, float time) {
        List<ProjectedLight> lights = new ArrayList<>(MAX_LIGHTS);
        ActiveFlashlight localFlashlight = activeFlashlight(localPlayer);
        if (localFlashlight != null) {
            lights.add(createLight(minecraft, level, localPlayer, localFlashlight, partialTick, time, true));
        }

        for (Player player : level.m_6907_()) {
            if (lights.size() >= MAX_LIGHTS) {
                break;
            }
            // The local player was already handled above and is skipped here to avoid a duplicate.
            if (player == localPlayer || player.m_20238_(cameraPosition) > MAX_RENDER_DISTANCE_SQR) {
                continue;
            }

            ActiveFlashlight flashlight = activeFlashlight(player);
            if (flashlight == null) {
                continue;
            }
            lights.add(createLight(minecraft, level, player, flashlight, partialTick, time, false));
        }
        return lights;
    }

    private static ProjectedLight createLight(Minecraft minecraft, ClientLevel level, Player player,
            ActiveFlashlight flashlight, float partialTick, float time, boolean local) {
        Vec3 worldUp = new Vec3(0.0D, 1.0D, 0.0D);
        Vec3 eyePosition = player.m_20299_(partialTick);
        Vec3 viewDirection = player.m_20252_(partialTick).m_82541_();
        Vec3 right = viewDirection.m_82537_(worldUp);
        // Falls back to the X axis when right comes out with squared length below 1.0E-6, so the
        // normalisation after it never works on a near-zero vector.
        if (right.m_82556_() < 1.0E-6D) {
            right = viewDirection.m_82537_(new Vec3(1.0D, 0.0D, 0.0D));
        }
        right = right.m_82541_();

        // Local first-person beams start close in (forward 0.28, side 0.24, down 0.22) and follow
        // the view direction. All others start at the hand (forward 0.16, side 0.34, down 0.82)
        // and aim at a point 6 blocks ahead of the eyes, so the beam converges toward where the
        // player looks.
        boolean localFirstPerson = local && minecraft.f_91066_.m_92176_().m_90612_();
        double handDrop = localFirstPerson ? 0.22D : 0.82D;
        double handOffset = localFirstPerson ? 0.24D : 0.34D;
        Vec3 origin = eyePosition
                .m_82549_(viewDirection.m_82490_(localFirstPerson ? 0.28D : 0.16D))
                .m_82549_(right.m_82490_(flashlight.handSide() * handOffset))
                .m_82549_(worldUp.m_82490_(-handDrop));
        Vec3 direction = localFirstPerson
                ? viewDirection
                : eyePosition.m_82549_(viewDirection.m_82490_(6.0D)).m_82546_(origin).m_82541_();
        // Only remote beams are shortened by blocks; the local beam always gets MAX_RANGE.
        double range = local ? MAX_RANGE : remoteRange(level, player, origin, direction);
        float intensity = BASE_INTENSITY * beamIntensity(flashlight.stack(), time, player.m_19879_());
        return new ProjectedLight(origin, direction, intensity, (float) range);
    }

    private static double remoteRange(ClientLevel level, Player player, Vec3 origin, Vec3 direction) {
        BlockHitResult hit = level.m_45547_(new ClipContext(
                origin,
                origin.m_82549_(direction.m_82490_(MAX_RANGE)),
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player));
        // A miss along the 48-block ray gives the full range.
        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            return MAX_RANGE;
        }
        // The beam runs a little past the hit. A hit at 10 gives 10 + max(6, 2.5) = 16, while a
        // hit at 40 gives 40 + 10 = 50, which is capped to 48.
        double hitDistance = origin.m_82554_(hit.m_82450_());
        return Math.min(MAX_RANGE, hitDistance + Math.max(6.0D, hitDistance * 0.25D));
    }

    private static TextureTarget prepareSceneCopy(RenderTarget mainTarget) {
        // A stencil mismatch is handled by rebuilding the copy, after calling m_83930_ on the old
        // one; a size mismatch alone goes through m_83941_. The true argument gives the copy a
        // depth attachment, which the depth blit and DepthSampler need.
        boolean recreate = sceneCopy == null || sceneCopy.isStencilEnabled() != mainTarget.isStencilEnabled();
        if (recreate) {
            if (sceneCopy != null) {
                sceneCopy.m_83930_();
            }
            sceneCopy = new TextureTarget(mainTarget.f_83915_, mainTarget.f_83916_, true, Minecraft.f_91002_);
            if (mainTarget.isStencilEnabled()) {
                sceneCopy.enableStencil();
            }
        } else if (sceneCopy.f_83915_ != mainTarget.f_83915_ || sceneCopy.f_83916_ != mainTarget.f_83916_) {
            sceneCopy.m_83941_(mainTarget.f_83915_, mainTarget.f_83916_, Minecraft.f_91002_);
        }
        return sceneCopy;
    }

    private static void copyScene(RenderTarget source, RenderTarget destination) {
        GL30.glBindFramebuffer(GL30.GL_READ_FRAMEBUFFER, source.f_83920_);
        GL30.glBindFramebuffer(GL30.GL_DRAW_FRAMEBUFFER, destination.f_83920_);
        // Copies color and depth at full size. GL allows only GL_NEAREST filtering when the depth
        // buffer is part of a blit.
        GL30.glBlitFramebuffer(0, 0, source.f_83915_, source.f_83916_,
                0, 0, destination.f_83915_, destination.f_83916_,
                GL30.GL_COLOR_BUFFER_BIT | GL30.GL_DEPTH_BUFFER_BIT,
                GL30.GL_NEAREST);
        // Leaves framebuffer 0 bound for both reading and drawing.
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);
    }

    private static void drawDeferredLight(ShaderInstance shader) {
        BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);
        // Four corners at z = 1 span the whole clip-space screen, so the shader runs once per
        // pixel.
        buffer.m_5483_(-1.0D, -1.0D, 1.0D).m_5752_();
        buffer.m_5483_(1.0D, -1.0D, 1.0D).m_5752_();
        buffer.m_5483_(1.0D, 1.0D, 1.0D).m_5752_();
        buffer.m_5483_(-1.0D, 1.0D, 1.0D).m_5752_();

        RenderSystem.enableDepthTest();
        // The quad lies at the far plane, so GL_GREATER passes only where the stored depth is
        // below 1, that is, where geometry was drawn; sky pixels stay unlit. depthMask false stops
        // the quad from writing depth.
        RenderSystem.depthFunc(GL11.GL_GREATER);
        RenderSystem.depthMask(false);
        RenderSystem.disableCull();
        RenderSystem.enableBlend();
        // The color result is src + dst × (1 − src). With both in 0–1 this brightens without
        // passing 1 per channel, so overlapping beams do not blow out.
        RenderSystem.blendFuncSeparate(
                GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE_MINUS_SRC_COLOR,
                GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        RenderSystem.setShader(() -> shader);
        // The finally block restores depth func, depth writes, culling, blending and the shader
        // even if the upload throws, so later rendering sees the usual state.
        try {
            BufferUploader.m_231202_(buffer.m_231175_());
        } finally {
            RenderSystem.depthFunc(GL11.GL_LEQUAL);
            RenderSystem.depthMask(true);
            RenderSystem.enableCull();
            RenderSystem.defaultBlendFunc();
            RenderSystem.disableBlend();
            RenderSystem.setShader(GameRenderer::m_172811_);
            ShaderInstance restoreShader = RenderSystem.getShader();
            if (restoreShader != null) {
                restoreShader.m_173363_();
                restoreShader.m_173362_();
            }
        }
    }

    private static ActiveFlashlight activeFlashlight(Player player) {
        ItemStack mainHand = player.m_21205_();
        boolean mainHandActive = FlashlightItem.isOn(mainHand);
        ItemStack stack = mainHandActive ? mainHand : player.m_21206_();
        if (!mainHandActive && !FlashlightItem.isOn(stack)) {
            return null;
        }
        // With the main hand on, m_5737_() RIGHT gives +1 and LEFT gives −1. With only the off
        // hand on, RIGHT gives −1 and LEFT gives +1.
        boolean rightHand = mainHandActive == (player.m_5737_() == HumanoidArm.RIGHT);
        return new ActiveFlashlight(stack, rightHand ? 1 : -1);
    }

    private static float beamIntensity(ItemStack stack, float time, int playerId) {
        float charge = FlashlightItem.getChargeFraction(stack);
        // Stress is 0 at charge 0.20 or above and grows to 1 at charge 0; for example, charge 0.10
        // gives 0.5.
        float batteryStress = Mth.m_14036_((0.20F - charge) / 0.20F, 0.0F, 1.0F);
        float phase = playerId * 0.37F;
        // Three m_14031_ terms at rates 31, 17 and 47 with weights 1, 0.5 and 0.25. Each is
        // shifted by playerId × 0.37, so different players do not flicker in step.
        float flicker = Mth.m_14031_(time * 31.0F + phase)
                + 0.5F * Mth.m_14031_(time * 17.0F + 1.7F + phase)
                + 0.25F * Mth.m_14031_(time * 47.0F + 0.4F + phase);
        // At stress 0 the result is a steady 0.98 whatever flicker is. As charge falls, flicker's
        // weight rises to 0.10, and the bounds 0.62 and 1.0 are passed to m_14036_.
        return Mth.m_14036_(0.98F + batteryStress * flicker * 0.10F, 0.62F, 1.0F);
    }

    private record ActiveFlashlight(ItemStack stack, int handSide) {
    }

    private record ProjectedLight(Vec3 origin, Vec3 direction, float intensity, float range) {
    }

    private FlashlightShaderRenderer() {
    }
}
